/*
 * Finds an installed package that can serve Custom Tabs and opens sessions against a bound
 * service. findCustomTabsPackage resolves the default handler for a plain http VIEW intent. It
 * then checks whether that package also answers the CustomTabsService action, and returns null
 * when nothing matches. newSession wraps a callback in a stub and asks the service to register it.
 * It then pairs the service, the stub and the component name in a JobGroup.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

public final class CustomTabsClient {
    public final CustomTabsBinder service;
    public final ComponentName componentName;

    public CustomTabsClient(CustomTabsBinder binder, ComponentName componentName) {
        this.service = binder;
        this.componentName = componentName;
    }

    public static String findCustomTabsPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();

        ArrayList<String> packageNames = new ArrayList<>();
        // The candidate list starts empty and only ever gets the default VIEW handler's package,
        // so at most one package is checked. When no activity resolves, the loop below does
        // nothing and the method returns null.
        Intent activityIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://"));
        ResolveInfo resolveInfo = packageManager.resolveActivity(activityIntent, 0);
        if (resolveInfo != null) {
            String defaultViewHandlerPackageName = resolveInfo.activityInfo.packageName;
            ArrayList<String> packagesSupportingCustomTabs = new ArrayList<>(packageNames.size() + 1);
            packagesSupportingCustomTabs.add(defaultViewHandlerPackageName);
            packageNames = packagesSupportingCustomTabs;
        }
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        for (String packageName : packageNames) {
            // setPackage narrows the service intent to one candidate at a time. The first
            // candidate that resolves the service is returned.
            serviceIntent.setPackage(packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                return packageName;
            }

        }
        if (Build.VERSION.SDK_INT >= 30) {
            // User may have not added <queries> element for custom tabs package.
            Log.w("CustomTabsClient", "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
        }
        return null;
    }

    /**
     * Returns null when the service declines the session or the remote call throws
     * RemoteException, so callers must check for null. The service is cast to BinderProxy3, so any
     * other CustomTabsBinder implementation throws ClassCastException here.
     */
    public final JobGroup newSession(TabsCallback cb) {
        TabsCallbackStub sessionToken = new TabsCallbackStub(cb);
        try {
            if (!((BinderProxy3) this.service).newSession(sessionToken)) {
                return null;
            }
        }
        catch (RemoteException e) {
            return null;
        }
        // The same stub object passed to the service goes into the JobGroup, so later calls refer
        // to the session that was registered.
        return new JobGroup(this.service, sessionToken, this.componentName);
    }

}
