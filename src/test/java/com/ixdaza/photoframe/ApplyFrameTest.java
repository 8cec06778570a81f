/*
 * End-to-end Robolectric test with native graphics, so real pixels can be compared. It taps a
 * frame on the home list, follows the started intent into ApplyFrameActivity, checks that a
 * cancelled pick keeps save disabled, feeds in a white 200x100 PNG and saves it. It then checks
 * the stored file and the My frames pager that shows it.
 */
package com.ixdaza.photoframe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyFrameTest {
    @Test public void framesListAppliesAFrameToAPickedPhotoThatMyFramesShows() throws Exception {
        HomeActivity_ home = Robolectric.buildActivity(HomeActivity_.class).setup().get();
        ListView frames = home.findViewById(R.id.frames);
        assertEquals(24, frames.getAdapter().getCount());

        // Index 20 is the 21st item, hence image21 in the extra checked below.
        shadowOf(frames).performItemClick(20);
        Intent applyIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(R.drawable.image21, ((Frame) applyIntent.getSerializableExtra("frame")).getResId());

        ApplyFrameActivity_ apply = Robolectric.buildActivity(ApplyFrameActivity_.class, applyIntent).setup().get();
        apply.findViewById(R.id.pick).performClick();
        Intent pick = shadowOf(apply).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A cancelled result returns before a bitmap is set, so save stays disabled.
        shadowOf(apply).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertFalse(apply.save.isEnabled());

        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        File photoFile = File.createTempFile("photo", ".png");
        try (OutputStream out = new FileOutputStream(photoFile)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photoFile)));
        apply.save.performClick();
        assertTrue(apply.isFinishing());

        // Uses home as the Context; both activities share the app's files dir, so this lists what
        // the apply screen saved.
        List<File> saved = MediaUtil.savedFiles(home);
        assertEquals(1, saved.size());
        Bitmap framed = BitmapFactory.decodeFile(saved.get(0).getPath());
        assertEquals(200, framed.getWidth());
        // The centre (100, 50) of the 200x100 photo stays white while pixel (1, 1) does not, which
        // shows the frame was drawn over the edge but not the middle.
        assertEquals(Color.WHITE, framed.getPixel(100, 50));
        assertNotEquals(Color.WHITE, framed.getPixel(1, 1));

        home.findViewById(R.id.my_frames).performClick();
        // Runs pending main-looper work so that the My frames screen is in place before the pager
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ImageViewerViewPager pager = home.findViewById(R.id.image_pager);
        assertEquals(1, pager.getAdapter().getCount());
        ImageView page = pager.getChildAt(0).findViewById(R.id.image);
        // The page image arrives later, so this tries up to 100 times at 20 ms, about two seconds
        // in all, and idles the looper between tries.
        for (int i = 0; i < 100 && page.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A width of 200 shows that the page displays the saved photo at its stored size.
        assertEquals(200, ((BitmapDrawable) page.getDrawable()).getBitmap().getWidth());
    }
}
