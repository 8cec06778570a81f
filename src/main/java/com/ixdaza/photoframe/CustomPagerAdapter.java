/*
 * ViewPager adapter that builds a new factory view for each page the pager requests, binds it,
 * adds it to the container and returns the view itself as the page key. destroyItem removes that
 * view again, and views are never reused.
 */
package com.ixdaza.photoframe;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One page per item, each a new view from the factory bound to its item.
 */
public class CustomPagerAdapter<T, V extends View & BaseListItemView<T>> extends PagerAdapter {
    private final List<T> items;
    private final Func0<V> viewFactory;

    public CustomPagerAdapter(List<T> items, Func0<V> viewFactory) {
        this.items = items;
        this.viewFactory = viewFactory;
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the view itself as the key object.
        return view == object;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        V view = viewFactory.call();
        view.bind(items.get(position));
        container.addView(view);
        return view;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
