package com.fenbevel.common.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.fenbevel.common.widget.banner.adapter.MediaVideoBannerAdapter;
import com.youth.banner.Banner;

/**
 * The goods banner: a youth Banner whose adapter is a MediaVideoBannerAdapter. Written in Java with a
 * void setAdapter so that Kotlin callers can write {@code banner.adapter = ...} (Banner's own setAdapter
 * returns the Banner, which Kotlin does not take as a property setter).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChangeBanner extends Banner {

    public ChangeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(MediaVideoBannerAdapter adapter) {
        super.setAdapter(adapter);
    }
}
