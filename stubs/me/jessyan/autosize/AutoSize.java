// Small replacement for AutoSize (me.jessyan.autosize), not the library itself: scales each
// activity's display density so that the screen width equals the design width in dp
// (AutoSizeConfig: 360 dp, or the application's "design_width_in_dp" meta-data), with the
// system font scale applied to text unless excludeFontScale is set.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    /** Starts adapting activities created from now on; a second call does nothing. */
    public static void checkAndInit(Application application) {
        if (!AutoSizeConfig.getInstance().isInitialized()) {
            AutoSizeConfig.getInstance().init(application);
        }
    }

    static void autoConvertDensity(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        float targetDensity = activityMetrics.widthPixels * 1f / config.getDesignWidthInDp();
        float fontScale = config.isExcludeFontScale() ? 1f : activity.getResources().getConfiguration().fontScale;
        float targetScaledDensity = targetDensity * fontScale;
        int targetDensityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
        apply(activityMetrics, targetDensity, targetScaledDensity, targetDensityDpi);
        apply(config.getApplication().getResources().getDisplayMetrics(),
                targetDensity, targetScaledDensity, targetDensityDpi);
    }

    @SuppressWarnings("deprecation")
    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
