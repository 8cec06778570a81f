/*
 * Robolectric tests of IxdazaWebActivity, driven by an IxdazaNotification extra. They check the
 * title and action text shown, the URL loaded into the web view, the launch button opening the
 * promoted package's store page, and whether back finishes as isBackEnabled says. They also check
 * how type() maps a stored name to a NotificationType.
 */
package com.ixdaza.photoframe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IxdazaWebActivityTest {
    /**
     * Builds an APP_PROMOTION_WEB notification and starts the activity with it through the
     * generated intent builder; only backEnabled differs between tests.
     */
    IxdazaWebActivity_ start(boolean backEnabled) {
        IxdazaNotification notification = IxdazaNotification.builder()
                .type(NotificationType.APP_PROMOTION_WEB.toString())
                .title("A new game").actionTitle("Install").webUrl("https://promo.example/game")
                .appPackageName("com.example.game").isBackEnabled(backEnabled).build();
        return Robolectric.buildActivity(IxdazaWebActivity_.class, IxdazaWebActivity_
                .intent(RuntimeEnvironment.getApplication()).notification(notification).get()).setup().get();
    }

    @Test public void showsNotificationLoadsItsPageAndOpensThePromotedApp() {
        IxdazaWebActivity_ web = start(true);
        assertEquals("A new game", web.title.getText().toString());
        assertEquals("Install", web.launch.getText().toString());
        assertEquals("https://promo.example/game", shadowOf(web.web).getLastLoadedUrl());

        web.launch.performClick();
        // The store URL carries the promoted package, not this app's package.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.game",
                shadowOf(web).getNextStartedActivity().getDataString());

        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test public void backStaysWhenTheNotificationDisablesIt() {
        IxdazaWebActivity_ web = start(false);
        web.onBackPressed();
        assertFalse(web.isFinishing());
    }

    @Test public void typeNamesTheNotificationTypeAndThrowsForAnyOtherName() {
        // A notification built with no type reads as APP_PROMOTION_BASIC.
        assertEquals(NotificationType.APP_PROMOTION_BASIC, IxdazaNotification.newBuilder().build().type());
        try {
            // The lowercase form of an enum name is rejected, so type() matches names
            // case-sensitively.
            IxdazaNotification.builder().type("app_promotion_web").build().type();
            throw new AssertionError("type() accepted a name that is no NotificationType");
        } catch (IllegalArgumentException expected) {
        }
    }
}
