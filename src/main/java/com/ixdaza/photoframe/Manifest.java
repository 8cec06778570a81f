/*
 * Holds the app's C2D_MESSAGE permission name as a string.
 */
package com.ixdaza.photoframe;

public final class Manifest { 
  public static final class permission { 
    public static final String C2D_MESSAGE="com.ixdaza.photoframe.permission.C2D_MESSAGE";
  }
}
