/*
 * Lets the user pick a gallery image, shows the frame drawable over it and saves the two merged as
 * one PNG. The frame arrives as an extra and is shown once the views are bound. pick() starts the
 * picker, photoPicked decodes the result into photoBitmap and enables save only when decoding gave
 * a bitmap, and save() draws the frame onto a mutable copy and hands it to MediaUtil.save.
 */
package com.ixdaza.photoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.ViewById;

/**
 * Shows the frame over a photo picked from the gallery and saves the two as one picture.
 */
@EActivity(R.layout.apply_frame)
public class ApplyFrameActivity extends BaseActivity {
    /**
     * Request code that routes the picker's result to photoPicked.
     */
    static final int PICK_PHOTO = 1;

    @ViewById ImageView photo;
    @ViewById(R.id.frame) ImageView frameView;
    @ViewById Button save;

    @Extra Frame frame;

    private Bitmap photoBitmap;

    @AfterViews void showFrame() {
        frameView.setImageResource(frame.getResId());
    }

    @Click(R.id.pick) void pick() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO);
    }

    @OnActivityResult(PICK_PHOTO) void photoPicked(int resultCode, Intent data) {
        // A cancelled pick keeps the earlier photo and the button state as they were.
        if (resultCode != RESULT_OK) return;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            photoBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // A Uri that can't be opened returns before the view and the button are updated.
            return;
        }
        photo.setImageBitmap(photoBitmap);
        // decodeStream gives null for data that is not an image, which keeps saving disabled.
        save.setEnabled(photoBitmap != null);
    }

    @Click(R.id.save) void save() {
        // The frame is stretched over the whole photo, as the screen shows it.
        Bitmap framed = photoBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Drawable drawable = getResources().getDrawable(frame.getResId());
        drawable.setBounds(0, 0, framed.getWidth(), framed.getHeight());
        drawable.draw(new Canvas(framed));
        try {
            MediaUtil.save(this, framed);
            // Finishes only after a successful write; on failure the screen stays open and the
            // user can try again.
            finish();
        } catch (IOException e) {
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_LONG).show();
        }
    }
}
