// Stand-in for the JPush SDK (cn.jpush.android, not served): push service start-up; it only
// records that init ran.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static volatile boolean initialized;

    private JPushInterface() {
    }

    public static void init(Context context) {
        initialized = context != null;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
