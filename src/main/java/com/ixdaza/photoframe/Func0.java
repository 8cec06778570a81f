/*
 * Supplies a value with no arguments; here, list row views.
 */
package com.ixdaza.photoframe;

public interface Func0<V> {
  public V call();
}
