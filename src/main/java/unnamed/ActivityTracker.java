package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Remembers the activity the user last brought to the front, for code that needs one to start things from. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    private static WeakReference<Activity> current = new WeakReference<>(null);

    private ActivityTracker() {
    }

    /** A starting application has no activity yet (none of an application that ran before). */
    public static void reset() {
        current = new WeakReference<>(null);
    }

    public static Activity currentActivity() {
        return current.get();
    }

    public static Activity getCurrentActivity() {
        return current.get();
    }

    public static Context getContext() {
        return current.get();
    }

    /** Asks the user for a runtime permission from the current activity; nothing without one. */
    public static void requestPermission(PermissionPrompt prompt, String permission) {
        Activity activity = current.get();
        if (activity != null) {
            activity.requestPermissions(new String[] {permission}, prompt.requestCode);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
