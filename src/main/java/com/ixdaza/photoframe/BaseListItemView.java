/*
 * Contract for views that both custom adapters bind to items.
 */
package com.ixdaza.photoframe;

/**
 * A row or page view that shows one item.
 */
public interface BaseListItemView<T> {
    void bind(T item);
}
