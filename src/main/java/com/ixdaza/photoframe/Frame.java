/*
 * Serializable holder of one drawable resource id, built through Lombok's builder.
 */
package com.ixdaza.photoframe;

import java.io.Serializable;

/**
 * A frame drawable; it travels to ApplyFrameActivity as an extra.
 */
@lombok.Builder
@lombok.Getter
public class Frame implements Serializable {
    private int resId;
}
