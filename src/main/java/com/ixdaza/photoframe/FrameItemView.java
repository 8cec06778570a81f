/*
 * Item view for one Frame, showing its drawable over a background color drawn at random from the
 * palette.
 */
package com.ixdaza.photoframe;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.frame_item)
public class FrameItemView extends RelativeLayout implements BaseListItemView<Frame> {
    @ViewById(R.id.frame) ImageView frame;

    public FrameItemView(Context context) {
        super(context);
    }

    @Override public void bind(Frame frame) {
        // Each bind draws a new color, so a reused view may change color when bound again; an
        // empty palette makes nextInt(0) throw.
        this.frame.setImageResource(frame.getResId());
        // Random background color from the palette
        setBackgroundColor(
                Color.parseColor(Constants.COLOR_PALETTES[new Random().nextInt(Constants.COLOR_PALETTES.length)])
        );
    }
}
