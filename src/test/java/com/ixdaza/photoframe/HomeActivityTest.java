/*
 * Robolectric tests of HomeActivity's navigation and exit flow: the fragments shown at start, the
 * toolbar drawer and its My frames item, the share and feedback menu items, and the rate dialog
 * that back shows. Each test starts a new activity and settles it with idle(). rated() reads the
 * flag that accepting the dialog stores; the last test sets that flag beforehand to skip the
 * dialog.
 */
package com.ixdaza.photoframe;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The store URL that IxdazaUtil.appIntent builds for this package.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.ixdaza.photoframe";

    HomeActivity_ home;

    @Before public void start() {
        home = Robolectric.buildActivity(HomeActivity_.class).setup().get();
        idle();
    }

    void idle() {
        // Moves the clock on by one second so that delayed main-thread work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric draws no frames, so the drawer's slide is stepped here as a frame would.
        home.drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads IS_APP_RATED and gives false when it was never stored.
     */
    boolean rated() {
        return AppPreference.prefs().get(PreferenceType.IS_APP_RATED.toString(), Boolean.class, Boolean.FALSE);
    }

    @Test public void startsWithFramesListAndDrawer() {
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FramesFragment);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.slider) instanceof DrawerFragment);
    }

    @Test public void toolbarOpensDrawerWhoseMyFramesItemShowsMyFramesAndBackReturns() {
        // Clicks every ImageButton in the toolbar, which includes the navigation icon that opens
        // the drawer.
        for (int i = 0; i < home.header.getChildCount(); i++) {
            if (home.header.getChildAt(i) instanceof ImageButton) home.header.getChildAt(i).performClick();
        }
        idle();
        assertTrue(home.drawer.isDrawerOpen(home.slider));

        home.findViewById(R.id.my_frames).performClick();
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ImageViewerFragment);
        assertFalse(home.drawer.isDrawerOpen(home.slider));

        // Back first returns from My frames to the frames list, without finishing or asking for a
        // rating.
        home.onBackPressed();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FramesFragment);
        assertFalse(home.isFinishing());
    }

    @Test public void menuSharesAndSendsFeedback() {
        // Fires the menu items directly, without opening the overflow menu first.
        home.header.getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));

        home.header.getMenu().performIdentifierAction(R.id.feedback, 0);
        // Expects the mailto Uri built from the feedback_email resource.
        assertEquals("mailto:feedback@photoframe.example", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test public void backAcceptingTheRatingOpensStorePageAndRemembersIt() {
        // With the flag unset, back shows the rate dialog and does not finish at once.
        home.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        // Accepting the rating opens the store page, stores the flag and still finishes the
        // activity.
        assertEquals(STORE_PAGE, shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(rated());
        assertTrue(home.isFinishing());
    }

    @Test public void backDecliningTheRatingFinishesWithoutRememberingIt() {
        home.onBackPressed();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();

        assertFalse(rated());
        // Declining starts nothing and leaves the flag unset, so the dialog would appear again on
        // a later exit.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.isFinishing());
    }

    @Test public void backOnceRatedFinishesWithoutAsking() {
        // Stores the flag before back is pressed, so no dialog is shown.
        AppPreference.prefs().put(PreferenceType.IS_APP_RATED.toString(), Boolean.TRUE);
        home.onBackPressed();

        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(home.isFinishing());
    }
}
