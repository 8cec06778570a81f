/*
 * Holds a fixed catalogue of Frame objects, each built with only a drawable resource id. popular,
 * latest and latest2 each build a fresh LinkedList on every call, so callers may change the
 * returned lists without affecting one another. all() joins the three groups in that order, giving
 * image1 through image24 in ascending order.
 */
package com.ixdaza.photoframe;

import java.util.LinkedList;
import java.util.List;

public class Frames {
    /**
     * Builds 8 + 7 + 9 = 24 frames on each call; the order popular, latest, latest2 sets the
     * on-screen order, so a frame at list position 8 is image9, the first of latest.
     */
    public static List<Frame> all() {
        List<Frame> frames = new LinkedList<>();
        frames.addAll(popular());
        frames.addAll(latest());
        frames.addAll(latest2());

        return frames;
    }

    /**
     * Eight frames, image1 to image8.
     */
    public static List<Frame> popular() {
        List<Frame> frames = new LinkedList<>();

        frames.add(Frame.builder()
                .resId(R.drawable.image1)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image2)
                .build());

        frames.add(Frame.builder()
                .resId(R.drawable.image3)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image4)
                .build());

        frames.add(Frame.builder()
                .resId(R.drawable.image5)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image6)
                .build());

        frames.add(Frame.builder()
                .resId(R.drawable.image7)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image8)
                .build());

        return frames;
    }

    /**
     * Seven frames, image9 to image15.
     */
    public static List<Frame> latest() {
        List<Frame> frames = new LinkedList<>();
        frames.add(Frame.builder()
                .resId(R.drawable.image9)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image10)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image11)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image12)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image13)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image14)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image15)
                .build());
        return frames;
    }

    /**
     * Nine frames, image16 to image24.
     */
    public static List<Frame> latest2() {
        List<Frame> frames = new LinkedList<>();
        frames.add(Frame.builder()
                .resId(R.drawable.image16)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image17)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image18)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image19)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image20)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image21)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image22)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image23)
                .build());
        frames.add(Frame.builder()
                .resId(R.drawable.image24)
                .build());
        return frames;
    }
}
