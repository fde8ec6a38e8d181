// Stand-in for the carrier one-key sign-in SDK (com.mobile.auth.gatewayauth), not the SDK itself:
// the login page's looks. The stand-in page uses the logo, slogan, number and log-in button
// settings; the other setters take what the app passes and have no part on the plain page.
package com.mobile.auth.gatewayauth;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class AuthUIConfig {
    final Drawable logoImgDrawable;
    final boolean logoHidden;
    final int logoWidth;
    final int logoHeight;
    final String sloganText;
    final int sloganTextColor;
    final int sloganTextSizeDp;
    final int numberColor;
    final int numberSize;
    final String logBtnText;
    final int logBtnTextColor;
    final int logBtnHeight;

    private AuthUIConfig(Builder builder) {
        logoImgDrawable = builder.logoImgDrawable;
        logoHidden = builder.logoHidden;
        logoWidth = builder.logoWidth;
        logoHeight = builder.logoHeight;
        sloganText = builder.sloganText;
        sloganTextColor = builder.sloganTextColor;
        sloganTextSizeDp = builder.sloganTextSizeDp;
        numberColor = builder.numberColor;
        numberSize = builder.numberSize;
        logBtnText = builder.logBtnText;
        logBtnTextColor = builder.logBtnTextColor;
        logBtnHeight = builder.logBtnHeight;
    }

    public static class Builder {
        private Drawable logoImgDrawable;
        private boolean logoHidden;
        private int logoWidth = 60;
        private int logoHeight = 60;
        private String sloganText;
        private int sloganTextColor = Color.GRAY;
        private int sloganTextSizeDp = 16;
        private int numberColor = Color.BLACK;
        private int numberSize = 24;
        private String logBtnText = "本机号码一键登录";
        private int logBtnTextColor = Color.WHITE;
        private int logBtnHeight = 46;

        public Builder setLogoImgDrawable(Drawable drawable) {
            logoImgDrawable = drawable;
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            logoHidden = hidden;
            return this;
        }

        public Builder setLogoWidth(int widthDp) {
            logoWidth = widthDp;
            return this;
        }

        public Builder setLogoHeight(int heightDp) {
            logoHeight = heightDp;
            return this;
        }

        public Builder setSloganText(String text) {
            sloganText = text;
            return this;
        }

        public Builder setSloganTextColor(int color) {
            sloganTextColor = color;
            return this;
        }

        public Builder setSloganTextSizeDp(int sizeDp) {
            sloganTextSizeDp = sizeDp;
            return this;
        }

        public Builder setNumberColor(int color) {
            numberColor = color;
            return this;
        }

        public Builder setNumberSize(int sizeSp) {
            numberSize = sizeSp;
            return this;
        }

        public Builder setLogBtnText(String text) {
            logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            logBtnTextColor = color;
            return this;
        }

        public Builder setLogBtnHeight(int heightDp) {
            logBtnHeight = heightDp;
            return this;
        }

        /**
         * This setter and every setter below it ignore their argument and only return the builder,
         * unlike the SDK, where each one styles its authorization page, such as the status bar,
         * the navigation bar and the privacy text.
         */
        public Builder setStatusBarColor(int color) {
            return this;
        }

        public Builder setLightColor(boolean light) {
            return this;
        }

        public Builder setStatusBarUIFlag(int flag) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            return this;
        }

        public Builder setNavHidden(boolean hidden) {
            return this;
        }

        public Builder setWebNavColor(int color) {
            return this;
        }

        public Builder setWebNavTextColor(int color) {
            return this;
        }

        public Builder setPrivacyTextSize(int sizeSp) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offsetDp) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return this;
        }

        public Builder setLogBtnBackgroundPath(String path) {
            return this;
        }

        /**
         * In the SDK, these two setters give the privacy checkbox its unchecked and checked
         * images; this stub keeps neither drawable.
         */
        public Builder setUncheckedImgDrawable(Drawable drawable) {
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable drawable) {
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
