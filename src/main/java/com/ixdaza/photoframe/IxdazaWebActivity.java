/*
 * Shows a notification's web page in a full-screen activity. The IxdazaNotification extra provides
 * the title, the action button text, the URL the WebView loads, and the package name that the
 * button's intent is built from. Whether back closes the screen depends on the notification's
 * isBackEnabled flag.
 */
package com.ixdaza.photoframe;

import android.graphics.Color;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.web_activity)
public class IxdazaWebActivity extends BaseActivity {
    @ViewById Button launch;
    @ViewById WebView web;
    @ViewById TextView title;

    @Extra IxdazaNotification notification;

    @Click(R.id.launch) void launch() {
        // The intent comes from IxdazaUtil.appIntent with the notification's package name.
        startActivity(IxdazaUtil.appIntent(notification.getAppPackageName()));
    }

    /**
     * Reads the injected notification; if the extra is missing, getTitle throws
     * NullPointerException.
     */
    @AfterViews void init(){
        title.setText(notification.getTitle());
        launch.setText(notification.getActionTitle());
        configureWebView();
    }

    private void configureWebView() {
        web = findViewById(R.id.web);
        WebSettings settings = web.getSettings();

        // Replaces the WebView's default user agent with this fixed Firefox-for-Android tablet
        // string, so servers receive this instead.
        String ua = "Mozilla/5.0 (Android; Tablet; rv:20.0) Gecko/20.0 Firefox/20.0";
        settings.setUserAgentString(ua);

        settings.setJavaScriptEnabled(true);

        settings.setPluginState(WebSettings.PluginState.ON);

        settings.setUseWideViewPort(false);
        // With the wide viewport off, overview mode has no wide layout to zoom out from, so pages
        // follow the device width.
        settings.setLoadWithOverviewMode(true);

        web.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        web.setBackgroundColor(Color.WHITE);

        web.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        web.setWebViewClient(new WebViewClient());

        web.loadUrl(notification.getWebUrl());
    }


    /**
     * When back is disabled the press does nothing, because super.onBackPressed() is never called.
     */
    @Override public void onBackPressed() {
        //Back finishes the activity only if back is enabled
        if(notification.isBackEnabled()){
            finish();
        }
    }
}
