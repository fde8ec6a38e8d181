// Stand-in for the carrier one-key sign-in SDK (com.mobile.auth.gatewayauth), not the SDK itself.
// A plain sign-in service: getLoginToken shows a login page over the given activity (the number,
// a log-in button and the app's registered layout on top) and, on the button, answers the token
// listener with the token "onekey:<phone>" for the number named by the system property
// "onekey.phone", which the backend stand-in accepts; with no number set it answers the SDK's
// failure instead. Answers arrive on the main looper as JSON strings TokenRet.fromJson reads.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PhoneNumberAuthHelper {
    /** System property naming the number the stand-in signs in with. */
    public static final String PHONE_PROPERTY = "onekey.phone";
    /** Tag of the log-in button on the login page. */
    public static final String LOGIN_BUTTON_TAG = "authsdk_login_view";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TokenResultListener listener;
    private AuthRegisterXmlConfig xmlConfig;
    private AuthUIConfig uiConfig = new AuthUIConfig.Builder().create();
    private Dialog loginPage;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthPageUseDayLight(boolean useDayLight) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    /** Shows the login page; the result comes through the token listener, not from this call. */
    public void getLoginToken(Context context, int timeoutMillis) {
        String phone = System.getProperty(PHONE_PROPERTY, "").trim();
        if (phone.isEmpty()) {
            answer(false, TokenRet.toJson(ResultCode.CODE_ERROR_NO_SIM_FAIL, "无SIM卡", null));
        } else if (!(context instanceof Activity)) {
            answer(false, TokenRet.toJson(ResultCode.CODE_ERROR_START_AUTHPAGE_FAIL, "唤起授权页失败", null));
        } else {
            quitLoginPage();
            loginPage = createLoginPage((Activity) context, phone);
            loginPage.show();
        }
    }

    /** Closes the login page (the app calls it after a token or on its close button). */
    public void quitLoginPage() {
        if (loginPage != null) {
            loginPage.dismiss();
            loginPage = null;
        }
    }

    private void answer(boolean success, String json) {
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (success) {
                listener.onTokenSuccess(json);
            } else {
                listener.onTokenFailed(json);
            }
        });
    }

    private Dialog createLoginPage(Activity activity, String phone) {
        Dialog page = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        float density = activity.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (24 * density);
        column.setPadding(padding, padding, padding, padding);
        if (!uiConfig.logoHidden && uiConfig.logoImgDrawable != null) {
            ImageView logo = new ImageView(activity);
            logo.setImageDrawable(uiConfig.logoImgDrawable);
            column.addView(logo, new LinearLayout.LayoutParams(
                    (int) (uiConfig.logoWidth * density), (int) (uiConfig.logoHeight * density)));
        }
        if (uiConfig.sloganText != null) {
            TextView slogan = new TextView(activity);
            slogan.setText(uiConfig.sloganText);
            slogan.setTextColor(uiConfig.sloganTextColor);
            slogan.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.sloganTextSizeDp);
            column.addView(slogan);
        }
        TextView number = new TextView(activity);
        number.setText(mask(phone));
        number.setTextColor(uiConfig.numberColor);
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiConfig.numberSize);
        number.setPadding(0, padding, 0, padding);
        column.addView(number);
        Button login = new Button(activity);
        login.setTag(LOGIN_BUTTON_TAG);
        login.setText(uiConfig.logBtnText);
        login.setTextColor(uiConfig.logBtnTextColor);
        login.setBackgroundColor(Color.parseColor("#B47FF7"));
        login.setOnClickListener(v -> answer(true,
                TokenRet.toJson(ResultCode.CODE_SUCCESS, "获取token成功", "onekey:" + phone)));
        column.addView(login, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (uiConfig.logBtnHeight * density)));
        root.addView(column, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        page.setContentView(root);
        if (xmlConfig != null && xmlConfig.getLayoutId() != 0) {
            // The app's registered layout lies over the page, as with the SDK.
            View xmlView = LayoutInflater.from(activity).inflate(xmlConfig.getLayoutId(), root, false);
            root.addView(xmlView);
            if (xmlConfig.getDelegate() != null) {
                xmlConfig.getDelegate().setRootView(xmlView);
                xmlConfig.getDelegate().onViewCreated(xmlView);
            }
        }
        return page;
    }

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }
}
