// Stand-in: Play services' Wrappers/PackageManagerWrapper (a context's package manager behind a
// wrapper) under the name UiUtils gives it; hands on to android.content.pm.PackageManager.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageManagerHelper {
    private final Context context;

    private PackageManagerHelper(Context context) {
        this.context = context;
    }

    public static PackageManagerHelper forContext(Context context) {
        return new PackageManagerHelper(context);
    }

    /** The package's info with the flags (64: its signatures); throws if it is not installed. */
    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
