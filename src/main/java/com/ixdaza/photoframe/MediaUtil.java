/*
 * Keeps framed photos as PNG files in a "frames" folder under the app's private files dir. save
 * names each file after its save time in milliseconds, and savedFiles lists the folder sorted by
 * name.
 */
package com.ixdaza.photoframe;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public class MediaUtil {
    /**
     * The framed photos, oldest first (their names are the times they were saved).
     */
    public static List<File> savedFiles(Context context) {
        File[] files = folder(context).listFiles();
        // Millisecond names with the same number of digits sort by path in save order; two saves
        // in the same millisecond share a name, and the second overwrites the first.
        Arrays.sort(files);
        return Arrays.asList(files);
    }

    /**
     * Writes the bitmap as a PNG file into the folder that savedFiles lists.
     */
    public static File save(Context context, Bitmap bitmap) throws IOException {
        File file = new File(folder(context), System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // false means the PNG was not fully written; it is raised as an IOException so that
            // ApplyFrameActivity shows its toast.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG not written: " + file);
            }
        }
        return file;
    }

    private static File folder(Context context) {
        File folder = new File(context.getFilesDir(), "frames");
        // The result of mkdirs is ignored; it is also false when the folder already exists.
        folder.mkdirs();
        return folder;
    }
}
