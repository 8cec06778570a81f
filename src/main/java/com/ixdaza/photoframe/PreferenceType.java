/*
 * Keys for stored preferences; their toString() name is the key used.
 */
package com.ixdaza.photoframe;

public enum PreferenceType {
    GCM_REGISTRATION_ID(), IS_GCM_REGISTERED(), IS_GCM_REGISTERED_SERVER(), IS_APP_RATED(),APP_VERSION_CODE()
}
