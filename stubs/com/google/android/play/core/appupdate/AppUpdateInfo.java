// Stand-in for Play Core's AppUpdateInfo (Play Core is not on the class path): no update is available.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    public int availableVersionCode() {
        return 0;
    }
}
