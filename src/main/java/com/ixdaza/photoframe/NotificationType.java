/*
 * Notification kinds: four app promotion forms and one ad promotion.
 */
package com.ixdaza.photoframe;

public enum NotificationType {
    APP_PROMOTION_BASIC, APP_PROMOTION_ACTIVITY
    , APP_PROMOTION_WEB , APP_PROMOTION_MODAL, AD_PROMOTION_ACTIVITY;
}
