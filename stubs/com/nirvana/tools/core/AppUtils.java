// Stand-in for the carrier SDK's helper com.nirvana.tools.core.AppUtils, not the library itself:
// only the version-name lookup the app calls.
package com.nirvana.tools.core;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {
    private AppUtils() {
    }

    /** The package's versionName, or "" when the package manager does not know it. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
