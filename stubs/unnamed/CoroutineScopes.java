// Stand-in: the project's renamed coroutine scope helpers: kotlinx.coroutines' CoroutineScope(), joinAll (run),
// coroutineScope { } and cancel(), and androidx lifecycle's lifecycleScope of an activity (here a
// main-thread scope that is cancelled when the activity is destroyed); and Compose's rememberSaveable
// (here without a saved-instance registry: the value lasts as long as the composition); and the steps of Compose's
// Snapshot.withoutReadObservation (current, save, restore), over the served runtime's Snapshot.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineScopes {
    private static final Map<Activity, CoroutineScope> activityScopes = new WeakHashMap<>();
    private static CoroutineScope defaultScope;

    private CoroutineScopes() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeOf(Activity activity) {
        return activityScope(activity);
    }

    /** A scope on the main thread for the whole process (a supervisor job, so one failure stops no other). */
    public static synchronized CoroutineScope defaultScope() {
        if (defaultScope == null) {
            defaultScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return defaultScope;
    }

    /** The activity's lifecycle scope: main thread, cancelled when the activity is destroyed. */
    public static CoroutineScope activityScope(Activity activity) {
        synchronized (activityScopes) {
            CoroutineScope scope = activityScopes.get(activity);
            if (scope == null) {
                scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
                activityScopes.put(activity, scope);
                activity.getApplication().registerActivityLifecycleCallbacks(new DestroyWatcher(activity));
            }
            return scope;
        }
    }

    public static CoroutineScope lifecycleScope(Activity activity) {
        return activityScope(activity);
    }

    /** rememberSaveable(inputs) { init() }: made once, and again when an input changes. */
    public static Object rememberSaveable(Object[] inputs, Callback0 init, Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** coroutineScope { block }: suspends until the block and all its children are done. */
    public static Object coroutineScope(Continuation continuation, Function2 block) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** kotlinx's joinAll(jobs): waits until each job is complete. */
    public static Object run(kotlinx.coroutines.Job[] jobs, Continuation continuation) {
        return kotlinx.coroutines.AwaitKt.joinAll(jobs, continuation);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    private static final class DestroyWatcher implements Application.ActivityLifecycleCallbacks {
        private final Activity activity;

        DestroyWatcher(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityDestroyed(Activity destroyed) {
            if (destroyed != activity) return;
            CoroutineScope scope;
            synchronized (activityScopes) {
                scope = activityScopes.remove(activity);
            }
            if (scope != null) CoroutineScopeKt.cancel(scope, null);
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onActivityCreated(Activity a, Bundle b) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle b) {
        }
    }

    /** rememberCoroutineScope(): one scope on the main thread for the composition's place. */
    public static CoroutineScope remember(Composer composer) {
        Object scope = composer.rememberedValue();
        if (scope == Composer.EMPTY) {
            scope = create(kotlinx.coroutines.Dispatchers.getMain());
            composer.updateRememberedValue(scope);
        }
        return (CoroutineScope) scope;
    }

    /** Compose foundation's Image(bitmap, description, modifier, contentScale, alpha) under this merged name: an image node. */
    public static void image(BitmapHolder2 bitmap, String description, Modifier2 modifier, ContentScales contentScale, float alpha,
            Composer composer, int changed, int defaults) {
        UiKit.image(composer, description, ((Modifier) modifier).with("contentScale", contentScale));
    }

    /** Image(painter, description, modifier, contentScale, alpha) under this merged name: an image node of the painter. */
    public static void showImage(Painter painter, String description, Modifier modifier, ContentScales contentScale, float alpha,
            Composer composer, int changed, int defaults) {
        UiKit.image(composer, description, (modifier == null ? Modifier.b : modifier).with("paint", painter).with("contentScale", contentScale));
    }

    /** rememberSaveable(*inputs, saver) { init() }: the stand-in keeps the value in the composition and saves nothing. */
    public static Object K(Object[] inputs, Object saver, Producer init, Composer composer, int changed) {
        return rememberSaveable(inputs, init::invoke, composer, changed);
    }

    /** Modifier.layout(block) under this name: the node tree lays nothing out, so the block is kept on the node. */
    public static Modifier B(Modifier modifier, Object block) {
        return modifier.with("layout", block);
    }

    /** Snapshot.withoutReadObservation's steps: the thread's current snapshot (or null), made current without observers, then restored. */
    static ScopeHandle current() {
        androidx.compose.runtime.snapshots.Snapshot snapshot = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new ScopeHandle(snapshot);
    }

    static androidx.compose.runtime.snapshots.Snapshot save(ScopeHandle scope) {
        return androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(scope == null ? null : scope.snapshot);
    }

    @SuppressWarnings("unchecked")
    static void restore(ScopeHandle scope, androidx.compose.runtime.snapshots.Snapshot nonObservable, Callback1 observer) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(scope == null ? null : scope.snapshot, nonObservable,
                observer == null ? null : (kotlin.jvm.functions.Function1) observer);
    }
}
