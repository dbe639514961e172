/*
 * Holds typed references to the views of the commodity-details layout plus one bindable
 * HomeGoodsDetailsBean, and offers static factories that inflate or bind that layout. Every
 * factory ends in a ViewDataBinding call keyed by R.layout.activity_commodity_details. The
 * subclass shown, ActivityCommodityDetailsBindingImpl, fills the final view fields through the
 * protected constructor and turns the bean into text on seven of the views. Callers inflate or
 * bind first, then pass a bean to setDetailsBean; the views show no bean data until a rebind runs.
 */
package com.fenbevel.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevel.common.network.entity.HomeGoodsDetailsBean;
import com.fenbevel.common.widget.JzvdStdVolume;
import com.fenbevel.common.widget.MarqueeTextView;
import com.fenbevel.common.widget.ObservableScrollView;
import com.fenbevel.common.widget.RoundImageView;
import com.fenbevel.common.widget.banner.ChangeBanner;
import com.fenbevel.home.R;

/**
 * Abstract because setDetailsBean has no body here; the subclass supplies it together with the
 * dirty-flag logic that decides when views are rewritten.
 */
public abstract class ActivityCommodityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ChangeBanner banner;

  @NonNull
  public final ConstraintLayout clBottomButton;

  @NonNull
  public final ConstraintLayout clBrandDetails;

  @NonNull
  public final ConstraintLayout clCommodityPrice;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * A LinearLayout, not an image view; the subclass takes it from bindings slot 3 and clears its
   * tag, so it is located by tag rather than by id.
   */
  @NonNull
  public final LinearLayout ivMarketingCampaign;

  @NonNull
  public final RoundImageView ivRecommendCommodity;

  @NonNull
  public final ImageView ivShortcutMenu;

  @NonNull
  public final JzvdStdVolume jzPlayer;

  @NonNull
  public final ConstraintLayout layoutBrand;

  @NonNull
  public final LinearLayout llCommoditySavePrice;

  @NonNull
  public final LinearLayout llMarketingCampaign;

  @NonNull
  public final LinearLayout llRemarkHint;

  /**
   * The layout's root view: the subclass reads it from bindings slot 0.
   */
  @NonNull
  public final ConstraintLayout rlLayout;

  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final RecyclerView rvSafeguard;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView searchToolbar;

  @NonNull
  public final TextView tvAddShoppingCart;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCommodityDetails;

  @NonNull
  public final TextView tvCommodityHint;

  @NonNull
  public final TextView tvCommodityPriceType;

  @NonNull
  public final TextView tvCommodityTitle;

  @NonNull
  public final TextView tvCommodityTypePrice;

  @NonNull
  public final TextView tvContactCustomerService;

  @NonNull
  public final TextView tvDeliveryHint;

  /**
   * Shows the bean's stock string as is; a null stock or a null bean passes null to setText.
   */
  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvInventoryHint;

  @NonNull
  public final TextView tvOrderContentText;

  @NonNull
  public final TextView tvOrderHint;

  /**
   * Set by the subclass to "¥" plus jd_price, or to an empty string when jd_price is null, so it
   * never shows the text "null".
   */
  @NonNull
  public final TextView tvOtherPrice;

  /**
   * Receives the brand goods-count text built by the subclass, not a sales figure; it becomes an
   * empty string when the bean has no brand.
   */
  @NonNull
  public final TextView tvRecommendCommodityQuantitySold;

  /**
   * Receives the brand's name, or an empty string when the bean's brand is null.
   */
  @NonNull
  public final TextView tvRecommendCommodityTitle;

  @NonNull
  public final MarqueeTextView tvRemarkHint;

  /**
   * Shows the bean's ship_address unchanged.
   */
  @NonNull
  public final TextView tvShip;

  @NonNull
  public final TextView tvShipHint;

  /**
   * Shows the bean's skuName unchanged.
   */
  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSpecificationHint;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvUpgradeView;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final View view;

  @NonNull
  public final View viewFifth;

  @NonNull
  public final View viewFisrt;

  @NonNull
  public final View viewFourth;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewSixth;

  @NonNull
  public final View viewSixth1;

  @NonNull
  public final View viewThird;

  @NonNull
  public final View viewThrid;

  @NonNull
  public final View viewThridInventory;

  @NonNull
  public final View viewTop;

  @NonNull
  public final WebView webView;

  @Bindable
  protected HomeGoodsDetailsBean mDetailsBean;

  /**
   * Receives each view already cast by the subclass from the bindings array and stores it in the
   * matching final field. The argument order must match the subclass call exactly: many
   * neighbouring parameters share a type (TextView, View), so a swapped argument still compiles
   * but wires the wrong view. _localFieldCount is passed as 0 by the subclass, since it registers
   * no observable fields.
   */
  protected ActivityCommodityDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChangeBanner banner, ConstraintLayout clBottomButton,
      ConstraintLayout clBrandDetails, ConstraintLayout clCommodityPrice,
      ConstraintLayout clToolbar, ImageView ivBack, LinearLayout ivMarketingCampaign,
      RoundImageView ivRecommendCommodity, ImageView ivShortcutMenu, JzvdStdVolume jzPlayer,
      ConstraintLayout layoutBrand, LinearLayout llCommoditySavePrice,
      LinearLayout llMarketingCampaign, LinearLayout llRemarkHint, ConstraintLayout rlLayout,
      RecyclerView rvRecommendList, RecyclerView rvSafeguard, ObservableScrollView scrollView,
      TextView searchToolbar, TextView tvAddShoppingCart, TextView tvAddress,
      TextView tvBuyNow, TextView tvCommodityDetails, TextView tvCommodityHint,
      TextView tvCommodityPriceType, TextView tvCommodityTitle, TextView tvCommodityTypePrice,
      TextView tvContactCustomerService, TextView tvDeliveryHint, TextView tvInventory,
      TextView tvInventoryHint, TextView tvOrderContentText, TextView tvOrderHint,
      TextView tvOtherPrice, TextView tvRecommendCommodityQuantitySold,
      TextView tvRecommendCommodityTitle, MarqueeTextView tvRemarkHint, TextView tvShip,
      TextView tvShipHint, TextView tvSpecification, TextView tvSpecificationHint,
      TextView tvTitleType, TextView tvUpgradeView, TextView tvViewAll, View view, View viewFifth,
      View viewFisrt, View viewFourth, View viewLine, View viewSecond, View viewSixth,
      View viewSixth1, View viewThird, View viewThrid, View viewThridInventory, View viewTop,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clBottomButton = clBottomButton;
    this.clBrandDetails = clBrandDetails;
    this.clCommodityPrice = clCommodityPrice;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivMarketingCampaign = ivMarketingCampaign;
    this.ivRecommendCommodity = ivRecommendCommodity;
    this.ivShortcutMenu = ivShortcutMenu;
    this.jzPlayer = jzPlayer;
    this.layoutBrand = layoutBrand;
    this.llCommoditySavePrice = llCommoditySavePrice;
    this.llMarketingCampaign = llMarketingCampaign;
    this.llRemarkHint = llRemarkHint;
    this.rlLayout = rlLayout;
    this.rvRecommendList = rvRecommendList;
    this.rvSafeguard = rvSafeguard;
    this.scrollView = scrollView;
    this.searchToolbar = searchToolbar;
    this.tvAddShoppingCart = tvAddShoppingCart;
    this.tvAddress = tvAddress;
    this.tvBuyNow = tvBuyNow;
    this.tvCommodityDetails = tvCommodityDetails;
    this.tvCommodityHint = tvCommodityHint;
    this.tvCommodityPriceType = tvCommodityPriceType;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvCommodityTypePrice = tvCommodityTypePrice;
    this.tvContactCustomerService = tvContactCustomerService;
    this.tvDeliveryHint = tvDeliveryHint;
    this.tvInventory = tvInventory;
    this.tvInventoryHint = tvInventoryHint;
    this.tvOrderContentText = tvOrderContentText;
    this.tvOrderHint = tvOrderHint;
    this.tvOtherPrice = tvOtherPrice;
    this.tvRecommendCommodityQuantitySold = tvRecommendCommodityQuantitySold;
    this.tvRecommendCommodityTitle = tvRecommendCommodityTitle;
    this.tvRemarkHint = tvRemarkHint;
    this.tvShip = tvShip;
    this.tvShipHint = tvShipHint;
    this.tvSpecification = tvSpecification;
    this.tvSpecificationHint = tvSpecificationHint;
    this.tvTitleType = tvTitleType;
    this.tvUpgradeView = tvUpgradeView;
    this.tvViewAll = tvViewAll;
    this.view = view;
    this.viewFifth = viewFifth;
    this.viewFisrt = viewFisrt;
    this.viewFourth = viewFourth;
    this.viewLine = viewLine;
    this.viewSecond = viewSecond;
    this.viewSixth = viewSixth;
    this.viewSixth1 = viewSixth1;
    this.viewThird = viewThird;
    this.viewThrid = viewThrid;
    this.viewThridInventory = viewThridInventory;
    this.viewTop = viewTop;
    this.webView = webView;
  }

  /**
   * The subclass stores the bean, sets the change bit and requests a rebind, so the texts change
   * when that rebind runs rather than inside this call.
   */
  public abstract void setDetailsBean(@Nullable HomeGoodsDetailsBean detailsBean);

  /**
   * Returns whatever was last set; reading it neither triggers nor waits for a rebind, so the
   * views may still show an older bean.
   */
  @Nullable
  public HomeGoodsDetailsBean getDetailsBean() {
    return mDetailsBean;
  }

  /**
   * Uses the process-wide default DataBindingComponent. With a non-null root, the layout params of
   * the inflated root are taken from that parent; attachToRoot decides whether the root is also
   * added to it.
   */
  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_commodity_details through inflateInternal and returns its binding;
   * the three-argument form delegates here with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommodityDetailsBinding>inflateInternal(inflater, R.layout.activity_commodity_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and its XML layout params are
   * not resolved against a container.
   */
  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityCommodityDetailsBinding>inflateInternal(inflater, R.layout.activity_commodity_details, null, false, component);
  }

  /**
   * Wraps an already-inflated view; it expects the root view of activity_commodity_details, since
   * the result is cast to this binding type.
   */
  public static ActivityCommodityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommodityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommodityDetailsBinding)bind(component, view, R.layout.activity_commodity_details);
  }
}
