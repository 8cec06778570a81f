/*
 * Builds and starts intents for rating, sharing and sending feedback, which lead to this app's
 * store page or to the feedback mail address. It also returns a builder for the rate dialog, whose
 * button actions callers attach themselves.
 */
package com.ixdaza.photoframe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;

public class IxdazaUtil {
    /**
     * Opens the store page of the given package.
     */
    public static Intent appIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
    }

    public static void rate(Context context) {
        context.startActivity(appIntent(context.getPackageName()));
    }

    public static void share(Context context) {
        // Formats share_text with appIntent's data string, so the shared text and rate() point at
        // the same store page.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text,
                        appIntent(context.getPackageName()).getDataString()));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }

    public static void feedback(Context context) {
        // The recipient comes from the feedback_email resource and the subject is the app name.
        context.startActivity(new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + context.getString(R.string.feedback_email)))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name)));
    }

    /**
     * Returned unshown so that callers can add button callbacks before calling show().
     */
    public static MaterialDialog.Builder rateDialog(Context context) {
        return new MaterialDialog.Builder(context)
                .title(R.string.rate_title)
                .content(R.string.rate_content)
                .positiveText(R.string.rate_positive)
                .negativeText(R.string.rate_negative);
    }
}
