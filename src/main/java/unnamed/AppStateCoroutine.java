/*
 * Runs as a two-argument coroutine body. create copies every captured field into a fresh instance,
 * and invoke runs that copy's invokeSuspend at once. invokeSuspend reads app's pendingEvent and
 * acts on the event's ordinal: it sets one bg4 flag to true, opens the main activity, passes the
 * route, name, path and count sources to ChatMenuComponents.launchIfAllowed, or closes the app's
 * tasks. It then clears the event so a later run does not act on it again. When no event is
 * pending it returns early and changes nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.app.Activity;
import android.app.ActivityManager;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * Reacts to the pending UI event of the state holder by raising the matching flag or running
 * the matching action, then clears the event.
 */
public final class AppStateCoroutine extends f07 implements Function2 {
    /**
     * Holder of the pendingEvent that each run reads and clears; its type also decides whether
     * ordinals 14 and 26 do anything.
     */
    public final ReaderState app;
    public final bg4 readyFlag;
    public final bg4 pendingFlag;
    public final bg4 errorFlag;
    public final bg4 retryFlag;
    public final bg4 cancelFlag;
    public final bg4 offlineFlag;
    public final bg4 lockedFlag;
    public final bg4 dismissFlag;
    public final bg4 nameSource;
    public final bg4 countSource;
    public final CoroutineScope routeSource;
    public final bg4 pathSource;
    public final Producer action;
    public final String label;

    /**
     * Parameter order differs from field order, since routeSource comes before nameSource,
     * pathSource and countSource, so create must pass its arguments in this order.
     */
    public AppStateCoroutine(
            ReaderState app,
            Producer action,
            bg4 readyFlag,
            bg4 pendingFlag,
            bg4 errorFlag,
            bg4 retryFlag,
            bg4 cancelFlag,
            bg4 offlineFlag,
            bg4 lockedFlag,
            bg4 dismissFlag,
            CoroutineScope routeSource,
            bg4 nameSource,
            bg4 pathSource,
            bg4 countSource,
            String label,
            Continuation completion
    ) {
        // Arity 2 matches the scope and completion that invoke receives.
        super(2, completion);
        this.app = app;
        this.action = action;
        this.readyFlag = readyFlag;
        this.pendingFlag = pendingFlag;
        this.errorFlag = errorFlag;
        this.retryFlag = retryFlag;
        this.cancelFlag = cancelFlag;
        this.offlineFlag = offlineFlag;
        this.lockedFlag = lockedFlag;
        this.dismissFlag = dismissFlag;
        this.routeSource = routeSource;
        this.nameSource = nameSource;
        this.pathSource = pathSource;
        this.countSource = countSource;
        this.label = label;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        bg4 count = this.countSource;
        String text = this.label;
        return new AppStateCoroutine(
                this.app, this.action, this.readyFlag,
                this.pendingFlag, this.errorFlag, this.retryFlag,
                this.cancelFlag, this.offlineFlag, this.lockedFlag,
                this.dismissFlag, this.routeSource, this.nameSource,
                this.pathSource, count, text, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The return value of invokeSuspend is ignored, so invoke yields in7.a even when the Koin
        // branch returns null.
        AppStateCoroutine coroutine = (AppStateCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        coroutine.invokeSuspend(in7.a);
        return in7.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t2b.F(result);

        ReaderState app = this.app;
        a25 pendingEvent = app.pendingEvent;
        UiEvent event = (UiEvent) pendingEvent.getValue();
        if (event == null) {
            return in7.a;
        }
        List palette;
        // An ordinal with no case, such as 6, falls to default and only clears the event.
        switch (event.ordinal()) {
            case 5:
                palette = ChatMenuComponents.palette;
                this.readyFlag.setValue(Boolean.TRUE);
                break;
            case 7:
                palette = ChatMenuComponents.palette;
                this.pendingFlag.setValue(Boolean.TRUE);
                break;
            case 8:
                palette = ChatMenuComponents.palette;
                this.errorFlag.setValue(Boolean.TRUE);
                break;
            case 9:
                palette = ChatMenuComponents.palette;
                this.retryFlag.setValue(Boolean.TRUE);
                break;
            case 10:
                palette = ChatMenuComponents.palette;
                this.cancelFlag.setValue(Boolean.TRUE);
                break;
            case 14:
                // Ordinal 14 acts only for holders that are not a PdfViewModel, and ordinal 26
                // only for a PdfViewModel; for the other kind the event is still cleared with no
                // effect.
                if (!(app instanceof PdfViewModel)) {
                    palette = ChatMenuComponents.palette;
                    this.offlineFlag.setValue(Boolean.TRUE);
                }
                break;
            case 15:
                palette = ChatMenuComponents.palette;
                this.dismissFlag.setValue(Boolean.TRUE);
                break;
            case 26:
                if (app instanceof PdfViewModel) {
                    palette = ChatMenuComponents.palette;
                    this.lockedFlag.setValue(Boolean.TRUE);
                }
                break;
            case 22:
                ChatMenuComponents.openMainActivity();
                break;
            case 23:
                ChatMenuComponents.launchIfAllowed(app, this.routeSource, this.nameSource, this.action, this.label, this.pathSource, this.countSource);
                break;
            case 24:
                // When no Koin context has been started, the method reports through f10.m and
                // returns null before the clearing step, so the event stays pending.
                Koin koin = GlobalContext.INSTANCE.getOrNull();
                if (koin == null) {
                    f10.m("KoinApplication has not been started");
                    return null;
                }
                // Closes every task of the app, or the current activity's affinity when no task is listed.
                ActivityManager activityManager = ((ShareTargets) koin.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(ShareTargets.class), null, null))
                        .app.getSystemService(ActivityManager.class);
                List tasks;
                if (activityManager != null) {
                    tasks = activityManager.getAppTasks();
                } else {
                    tasks = null;
                }
                // A missing ActivityManager and a null task list both fall back to gx1.a, so the
                // isEmpty check and the loop need no null test.
                if (tasks == null) {
                    tasks = gx1.a;
                }
                if (tasks.isEmpty()) {
                    ActivityTracker tracker = ActivityTracker.INSTANCE;
                    Activity activity = ActivityTracker.getCurrentActivity();
                    if (activity != null) activity.finishAffinity();
                }

                // Each task is closed inside its own try, so an error on one task is dropped and
                // the remaining tasks are still closed.
                for (ActivityManager.AppTask task : (List<ActivityManager.AppTask>) tasks) {
                    try {
                        task.finishAndRemoveTask();
                    } catch (Throwable ignored) {
                    }
                }
                break;
            default:
                break;
        }

        // Reached for every ordinal, handled or not, except on the Koin failure path.
        pendingEvent.setValue(null);
        return in7.a;
    }
}
