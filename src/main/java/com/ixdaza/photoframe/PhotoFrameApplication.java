/*
 * Stores itself in a static field in onCreate, so that AppPreference.prefs can reach a Context
 * without one being passed in.
 */
package com.ixdaza.photoframe;

import android.app.Application;

/**
 * Holds the running application, whose Context AppPreference reads.
 */
public class PhotoFrameApplication extends Application {
    static PhotoFrameApplication instance;

    @Override public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
