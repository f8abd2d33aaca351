// Stand-in for Bugly (com.tencent.bugly, not served): crash-report start-up; it only records the
// app id it was started with.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static volatile String appId;

    private Bugly() {
    }

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
    }

    public static String getInitAppId() {
        return appId;
    }
}
