// Small replacement for AutoSize (me.jessyan.autosize), not the library itself: its settings and
// the activity callbacks that adapt every activity's density to the design width.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AutoSizeConfig {
    /** Application meta-data naming the design width in dp. */
    public static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    private static final int DEFAULT_DESIGN_WIDTH_IN_DP = 360;
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private Application application;
    /**
     * Without a positive design_width_in_dp meta-data value, this stub keeps 360 dp, unlike
     * AutoSize, which stops with an error asking for that value to be set in the manifest.
     */
    private int designWidthInDp = DEFAULT_DESIGN_WIDTH_IN_DP;
    private boolean excludeFontScale;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    /** True: text keeps the design scale whatever the system font size. */
    public void setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
    }

    Application getApplication() {
        return application;
    }

    int getDesignWidthInDp() {
        return designWidthInDp;
    }

    boolean isInitialized() {
        return application != null;
    }

    void init(Application application) {
        this.application = application;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getInt(KEY_DESIGN_WIDTH_IN_DP) > 0) {
                designWidthInDp = info.metaData.getInt(KEY_DESIGN_WIDTH_IN_DP);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // The default width stays.
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AutoSize.autoConvertDensity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                AutoSize.autoConvertDensity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
