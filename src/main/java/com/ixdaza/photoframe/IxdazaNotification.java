/*
 * Describes one promotional notification: its type, texts, colors, links and display flags.
 * Instances are made by a Builder that starts from defaults, takes chained setters, and copies
 * every value into a new object on build(). The type is kept as a String and turned into a
 * NotificationType only when type() is called. It is Serializable, which lets it travel as an
 * intent extra, as IxdazaWebActivity receives it.
 */
package com.ixdaza.photoframe;

import java.io.Serializable;

public class IxdazaNotification implements Serializable {
    //Type one of NotificationType
    private String type = NotificationType.APP_PROMOTION_BASIC.toString();

    //Notification Properties
    private String title = "";
    private String message = "";
    private String description = "";
    /**
     * Colors are kept as hex strings, and nothing in this class checks them.
     */
    private String primaryColor = "#2196F3";
    private String primaryInverseColor = "#FFFFFF";
    private String accentColor = "#F50057";
    private String accentInverseColor = "#FFFFFF";
    private String imageUrl = "";
    private String webUrl = "";
    private String appPackageName = "";

    /**
     * These three flags are package-private, unlike the other fields, so code in the same package
     * can read them directly.
     */
    boolean isBannerAd = true;
    boolean isFullScreenAd = true;
    boolean isPopupNotification = false;

    private boolean isActionVisible = true;
    private boolean isBackEnabled = true;
    private String actionTitle = "Try It";

    private boolean isExitScreenAd =  false;

    private IxdazaNotification() {
    }

    /**
     * Copies every field from the builder, so the Builder's defaults, not the initializers above,
     * decide what a built instance holds.
     */
    private IxdazaNotification(Builder builder) {
        type = builder.type;

        title = builder.title;
        message = builder.message;
        description = builder.description;

        primaryColor = builder.primaryColor;
        primaryInverseColor = builder.primaryInverseColor;

        accentColor = builder.accentColor;
        accentInverseColor = builder.accentInverseColor;

        imageUrl = builder.imageUrl;
        webUrl = builder.webUrl;
        appPackageName = builder.appPackageName;

        isBannerAd =  builder.isBannerAd;
        isFullScreenAd = builder.isFullScreenAd;

        isExitScreenAd = builder.isExitScreenAd;
        isPopupNotification = builder.isPopupNotification;

        isActionVisible = builder.isActionVisible;
        isBackEnabled = builder.isBackEnabled;
        actionTitle = builder.actionTitle;
    }

    /**
     * Each call returns a fresh Builder holding only defaults.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getType() { return type; }

    /**
     * Enum.valueOf matches the exact, case-sensitive constant name: a stored type string with no
     * matching constant throws IllegalArgumentException, and a null one throws
     * NullPointerException.
     */
    public NotificationType type(){
        return Enum.valueOf(NotificationType.class,this.type);
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getPrimaryInverseColor() {
        return primaryInverseColor;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public String getAccentInverseColor() {
        return accentInverseColor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWebUrl() { return webUrl; }

    public String getAppPackageName() { return appPackageName; }

    public boolean isBannerAd() {
        return isBannerAd;
    }

    public boolean isFullScreenAd() {
        return isFullScreenAd;
    }

    public boolean isExitScreenAd() {
        return isExitScreenAd;
    }

    public boolean isPopupNotification() {
        return isPopupNotification;
    }

    public boolean isActionVisible() {
        return isActionVisible;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public boolean isBackEnabled() {
        return isBackEnabled;
    }

    /**
     * Same as newBuilder(): a fresh Builder per call.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter overwrites one field and returns this so calls chain, e.g.
     * builder().title("Sale").isBackEnabled(false).build(); fields never set keep the defaults
     * below.
     */
    public static final class Builder {
        //Type Of Notification, Default NotificationType.APP_PROMOTION_BASIC
        private String type = NotificationType.APP_PROMOTION_BASIC.toString();
        //Notification Properties
        private String title = "";
        private String message = "";
        private String description = "";
        private String primaryColor = "#2196F3";
        private String primaryInverseColor = "#FFFFFF";
        private String accentColor = "#F50057";
        private String accentInverseColor = "#FFFFFF";
        private String imageUrl = "";
        private String webUrl = "";
        private String appPackageName = "";

        boolean isBannerAd = true;
        boolean isFullScreenAd = true;

        private boolean isExitScreenAd =  false;
        boolean isPopupNotification = false;

        private boolean isActionVisible = true;
        private boolean isBackEnabled = true;
        private String actionTitle = "Try It";

        private Builder() {
        }

        /**
         * Any string is accepted here; a name that matches no NotificationType constant fails only
         * later, in type().
         */
        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder primaryColor(String primaryColor) {
            this.primaryColor = primaryColor;
            return this;
        }

        public Builder primaryInverseColor(String primaryInverseColor) {
            this.primaryInverseColor = primaryInverseColor;
            return this;
        }

        public Builder accentColor(String accentColor) {
            this.accentColor = accentColor;
            return this;
        }

        public Builder accentInverseColor(String accentInverseColor) {
            this.accentInverseColor = accentInverseColor;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder webUrl(String webUrl) {
            this.webUrl = webUrl;
            return this;
        }

        public Builder appPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public Builder isBannerAd(boolean isBannerAd) {
            this.isBannerAd = isBannerAd;
            return this;
        }

        public Builder isFullScreenAd(boolean isFullScreenAd) {
            this.isFullScreenAd = isFullScreenAd;
            return this;
        }

        public Builder isExitScreenAd(boolean isExitScreenAd) {
            this.isExitScreenAd = isExitScreenAd;
            return this;
        }

        public Builder isPopupNotification(boolean isPopupNotification) {
            this.isPopupNotification = isPopupNotification;
            return this;
        }

        public Builder isActionVisible(boolean isActionVisible) {
            this.isActionVisible = isActionVisible;
            return this;
        }

        public Builder isBackEnabled(boolean isBackEnabled) {
            this.isBackEnabled = isBackEnabled;
            return this;
        }

        public Builder actionTitle(String actionTitle) {
            this.actionTitle = actionTitle;
            return this;
        }

        /**
         * Builds a new instance on each call from the current values; all fields are primitives or
         * immutable Strings, so setting the builder again does not change objects already built.
         */
        public IxdazaNotification build() {
            return new IxdazaNotification(this);
        }
    }
}
