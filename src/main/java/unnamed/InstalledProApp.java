package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * The PRO app as this device has it: the first of ReaderApps.readerApps (its label is the link text of the plans
 * screen's promo). It is available when installed; launching opens its start activity in a new task.
 */
public final class InstalledProApp implements ProAppLauncher {
    private final Context context;

    public InstalledProApp(Context context) {
        this.context = context;
    }

    private String packageName() {
        return (String) ((Pair2) ReaderApps.readerApps.get(0)).first;
    }

    @Override
    public boolean isAvailable() {
        try {
            context.getPackageManager().getPackageInfo(packageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void launch() {
        Intent start = context.getPackageManager().getLaunchIntentForPackage(packageName());
        if (start != null) {
            context.startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
