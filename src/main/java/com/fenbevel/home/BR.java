package com.fenbevel.home;

/**
 * Ids of the bindable variables of the home layouts, as the data-binding compiler numbers them.
 */
public class BR {
  public static final int _all = 0;

  public static final int detailsBean = 1;
}
