package com.ixdaza.photoframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.Random;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.image_item)
public class ImageItemView extends RelativeLayout implements BaseListItemView<File> {

    @ViewById(R.id.image)
    ImageView image;
    @ViewById(R.id.progress)
    ProgressBar progress;

    public ImageItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(File model) {
        getImageFromFile(model);

        // nextInt(length) returns 0 to length - 1, so the palette must hold at least one color or
        // nextInt throws. A random color is picked on every bind, so a reused view can change color.
        this.setBackgroundColor(Color.parseColor(
                Constants.COLOR_PALETTES[new Random().nextInt(Constants.COLOR_PALETTES.length)]));
    }

    @Background
    void getImageFromFile(File f) {
        // Runs off the UI thread. decodeFile returns null for unreadable files, which clears the
        // image.
        Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
        setImageBitmap(bitmap);
    }

    @UiThread
    void setImageBitmap(Bitmap bitmap) {
        image.setImageBitmap(bitmap);
    }

}
