// Stand-in for Bugly Beta (com.tencent.bugly.beta, not served): upgrade/hotfix switches the app
// sets; no update service runs.
package com.tencent.bugly.beta;

public class Beta {
    public static boolean autoCheckUpgrade;
    public static boolean enableHotfix;
    public static boolean canAutoDownloadPatch;
    public static boolean canAutoPatch;
    public static boolean canNotifyUserRestart;

    private Beta() {
    }

    public static void installTinker() {
    }
}
