/*
 * Common AppCompatActivity base for the app's activities; it adds nothing.
 */
package com.ixdaza.photoframe;

import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
