/*
 * Shared constants; here only the eight-colour palette for row backgrounds.
 */
package com.ixdaza.photoframe;

public class Constants {
    /**
     * Light row backgrounds, in the "#RRGGBB" form that Color.parseColor reads.
     */
    public static final String[] COLOR_PALETTES = {
            "#FFEBEE", "#F3E5F5", "#E3F2FD", "#E0F2F1", "#F1F8E9", "#FFF8E1", "#FBE9E7", "#ECEFF1"
    };
}
