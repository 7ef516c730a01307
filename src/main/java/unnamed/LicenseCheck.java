package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

/**
 * What ObviVanApp reads about the install at start (its callers knew it as DeviceInfo, the name of
 * an unrelated message): the device's name, whether this is a test (debuggable) build, and the
 * licence, which only the licence server can grant.
 */
public final class LicenseCheck {
    public final Object context;
    public final Object deviceName;
    public final boolean testBuild;
    public final byte kind;

    public LicenseCheck(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
        this.deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        this.testBuild = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public final boolean isVerified() {
        return LicenseServer.verify(((Context) context).getPackageName());
    }
}
