package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Kind 22: the file browser's lifecycle effect. While the screen is shown, each return to an
 * activity (onResume) moves the refresh counter, so the listing reloads with what changed outside
 * the app; leaving the screen stops it. The owner is kept as the effect's key.
 */
public final class ObserverLambda implements Callback1 {
    public final Object owner;
    public final IndexHolder refreshCounter;
    public final byte kind;

    public ObserverLambda(Object owner, IndexHolder refreshCounter, byte kind) {
        this.owner = owner;
        this.refreshCounter = refreshCounter;
        this.kind = kind;
    }

    /** Kind 12: a state observer's notification work, which takes the changes that wait (pq6). */
    public ObserverLambda(Object owner, byte kind) {
        this(owner, null, kind);
    }

    @Override
    public Object invoke(Object effectScope) {
        if (kind == 8) {
            // GlobalSnapshot.takeMutableSnapshot's factory: a mutable snapshot with the owner as its write observer.
            return new NestedSnapshot(Snapshots.nextSnapshotId(), (InvalidSet) effectScope, null, (Callback1) owner);
        }
        if (kind == 12) {
            ((pq6) owner).b.set(null);
            return kotlin.Unit.INSTANCE;
        }
        Context context = org.koin.java.KoinJavaComponent.get(Context.class);
        Application app = (Application) context.getApplicationContext();
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                refreshCounter.set(refreshCounter.get() + 1);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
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
            }
        };
        app.registerActivityLifecycleCallbacks(callbacks);
        return (DisposableEffectResult) () -> app.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
