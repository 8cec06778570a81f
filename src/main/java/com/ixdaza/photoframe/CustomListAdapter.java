/*
 * ListView adapter over a fixed list that reuses row views: getView takes the recycled convertView
 * when there is one, otherwise asks the factory for a new view, and then binds the view to the
 * item at that position.
 */
package com.ixdaza.photoframe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * One row view per item; new rows come from the factory, recycled ones are bound again.
 */
public class CustomListAdapter<T, V extends View & BaseListItemView<T>> extends BaseAdapter {
    private final List<T> items;
    private final Func0<V> viewFactory;

    public CustomListAdapter(List<T> items, Func0<V> viewFactory) {
        this.items = items;
        this.viewFactory = viewFactory;
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public T getItem(int position) {
        return items.get(position);
    }

    @Override public long getItemId(int position) {
        // The position doubles as the id, so ids match items only while the list keeps its order.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes that convertView came from this adapter's factory.
        V view = convertView == null ? viewFactory.call() : (V) convertView;
        view.bind(getItem(position));
        return view;
    }
}
