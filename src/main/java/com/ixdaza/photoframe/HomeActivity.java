/*
 * Runs the main screen: a toolbar, a side drawer whose fragment sends events, a content container
 * that swaps fragments on a back stack, and a banner plus an interstitial ad. Several @AfterViews
 * methods set all of this up once the views are injected. configureDrawer must create drawerToggle
 * before any drawer close reaches setActionBarArrowDependingOnFragmentsBackStack. Pressing back
 * pops content while two or more entries remain. Otherwise it either asks for a rating or shows
 * the exit interstitial and finishes. The showInterstitialHomeAd flag is shared by the ad code so
 * that showExitAd shows the interstitial at most once.
 */
package com.ixdaza.photoframe;

import android.app.Activity;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.home)
public class HomeActivity extends BaseActivity {

    private static final String CONTENT_ITEM_TAG = "CONTENT_ITEM_TAG";
    private CustomActionBarDrawerToggle drawerToggle;

    @ViewById(R.id.header)
    Toolbar header;

    @ViewById(R.id.bottom_ad)
    AdView bottomAd;

    @ViewById(R.id.drawer)
    protected DrawerLayout drawer;

    @ViewById(R.id.slider)
    protected ViewGroup slider;

    private InterstitialAd interstitialHomeAd;
    private boolean showInterstitialHomeAd = true;

    @Override
    public void onBackPressed() {
        // With two or more entries, the default handling pops one. At one or fewer, back leads to
        // the rating or exit path, so the last content page is not popped.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            // A missing preference reads as FALSE, so the rating prompt comes up on every exit
            // until the app is marked as rated.
            if (!AppPreference.prefs()
                    .get(PreferenceType.IS_APP_RATED.toString(), Boolean.class, Boolean.FALSE)
                    .booleanValue()) {
                rateApp();
            } else {
                showExitAd();
                finish();
            }
        }
    }

    private void rateApp() {
        // Positive: finishes, opens the rating action and stores IS_APP_RATED so later exits skip
        // the dialog. Negative: shows the exit ad and finishes without storing anything, so the
        // dialog comes back next time.
        IxdazaUtil.rateDialog(this).callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                super.onPositive(dialog);
                HomeActivity.this.finish();
                IxdazaUtil.rate(HomeActivity.this);
                AppPreference.prefs().put(PreferenceType.IS_APP_RATED.toString(), Boolean.TRUE);
            }

            @Override
            public void onNegative(MaterialDialog dialog) {
                super.onNegative(dialog);
                showExitAd();
                HomeActivity.this.finish();
            }

        }).show();
    }

    @AfterViews
    void configureToolbar() {
        header.inflateMenu(R.menu.home);
        // The navigation icon opens the drawer, and menu items go to onMenuItemClick.
        header.setNavigationOnClickListener(v -> openDrawer());
        header.setOnMenuItemClickListener(this::onMenuItemClick);
    }

    private void openDrawer() {
        drawer.openDrawer(slider);

    }

    private void closeDrawer() {
        drawer.closeDrawer(slider);
    }

    /**
     * Returns true for share, feedback and rate, and false for any other id, marking that item as
     * unhandled.
     */
    private boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled = true;
        switch (menuItem.getItemId()) {
            case R.id.share:
                IxdazaUtil.share(this);
                break;
            case R.id.feedback:
                IxdazaUtil.feedback(this);
                break;
            case R.id.rate:
                IxdazaUtil.rate(this);
                break;
            default:
                handled = false;
        }
        return handled;
    }

    @AfterViews
    protected void configureDrawer() {
        // addDrawerListener gives the toggle its open and close callbacks. syncState then matches
        // the icon to the drawer's current state.
        drawerToggle = new CustomActionBarDrawerToggle(this, drawer, header, R.string.drawer_open,
                R.string.drawer_close);
        drawer.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    @AfterViews
    void loadDrawer() {
        // The fragment is loaded into the slider, and its event streams are subscribed to right
        // away.
        DrawerFragment drawerFragment = DrawerFragment_.builder().build();
        Fragments.loadFragment(this, R.id.slider, drawerFragment);
        registerDrawerEvents(drawerFragment);
    }

    /**
     * Rate, share and feedback close the drawer after starting their action. The two frame events
     * close it inside myFrames and applyFrame.
     */
    void registerDrawerEvents(DrawerFragment drawerFragment) {
        drawerFragment.applyFrameEvent.subscribe(rx -> applyFrame());
        drawerFragment.myFramesEvent.subscribe(rx -> myFrames());
        drawerFragment.rateEvent.subscribe(rx -> {
            IxdazaUtil.rate(this);
            closeDrawer();
        });
        drawerFragment.shareEvent.subscribe(rx -> {
            IxdazaUtil.share(this);
            closeDrawer();
        });
        drawerFragment.feedbackEvent.subscribe(rx -> {
            IxdazaUtil.feedback(this);
            closeDrawer();
        });
    }

    private void myFrames() {
        replaceContent(ImageViewerFragment_.builder().build());
        closeDrawer();
    }

    private void applyFrame() {
        replaceContent(FramesFragment_.builder().build());
        closeDrawer();
    }

    @AfterViews
    void loadDefaultContent() {
        // The frames list is the first content shown.
        replaceContent(FramesFragment_.builder().build());
    }

    /**
     * Every content swap uses the same container and tag.
     */
    void replaceContent(Fragment fragment) {
        Fragments.contentFragmentBackStack(this, R.id.container, fragment, CONTENT_ITEM_TAG);
    }

    private class CustomActionBarDrawerToggle extends ActionBarDrawerToggle {
        public CustomActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout,
                Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
            super(activity, drawerLayout, toolbar, openDrawerContentDescRes,
                    closeDrawerContentDescRes);
        }

        @Override
        public void onDrawerClosed(View view) {
            super.onDrawerClosed(view);
            // Once the drawer closes, the indicator depends on the back stack.
            setActionBarArrowDependingOnFragmentsBackStack();
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            super.onDrawerOpened(drawerView);
            // Opening the drawer always brings the indicator back.
            setDrawerIndicatorEnabled(true);
        }
    }

    /**
     * Count 0 hides the drawer indicator and any count above 0 shows it. This reads drawerToggle,
     * so configureDrawer must already have run.
     */
    private void setActionBarArrowDependingOnFragmentsBackStack() {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        drawerToggle.setDrawerIndicatorEnabled(backStackEntryCount > 0);
    }

    @AfterViews
    void initAdPopup() {
        // Both ads start loading at startup, so the interstitial may already be loaded when the
        // user exits.
        bottomAd.loadAd(adRequest());
        interstitialHomeAd = new InterstitialAd(this);
        interstitialHomeAd.setAdUnitId(getResources().getString(R.string.popup_ad_unit));
        interstitialHomeAd.loadAd(adRequest());
    }

    @NonNull
    private AdRequest adRequest() {
        // The emulator and one listed device are registered as test devices, so they get test ads.
        return new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("A97EF3D44DCA47D5A0F0C76977D8868C")
                .build();
    }

    private void showAdPopup(final boolean loop) {
        if (interstitialHomeAd.isLoaded() && showInterstitialHomeAd) {
            interstitialHomeAd.show();
            if (loop && showInterstitialHomeAd) {
                new Handler()
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showAdPopup(true);
                            }
                        }, (1000 * 30));
            }
        }
    }

    /**
     * Shows the ad only if it is loaded and has not been shown yet, then clears the flag.
     * Exceptions are printed and swallowed, so the caller still goes on to finish.
     */
    private void showExitAd() {
        try {
            if (interstitialHomeAd.isLoaded() && showInterstitialHomeAd) {
                interstitialHomeAd.show();
                showInterstitialHomeAd = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner is destroyed together with the activity.
        bottomAd.destroy();
    }

}
