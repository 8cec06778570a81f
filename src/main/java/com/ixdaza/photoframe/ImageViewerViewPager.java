/*
 * ViewPager with only the constructor that layout inflation calls.
 */
package com.ixdaza.photoframe;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class ImageViewerViewPager extends ViewPager {
    public ImageViewerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
