/*
 * Carries a deferred action as a Runnable, with an owner, a byte tag, three untyped slots and a
 * timestamp, and run picks the work from the tag. Tag 0, set by the screen-tracker constructor,
 * strips and sanitizes a bundle into screen_view parameters under the current consent state and
 * reports the screen change to the tracker. Tag 1 updates the last recorded screen class and
 * screen in the owner's screen-view state. Any other tag writes a property to a ConsentStore.
 * Slots are cast in run by branch, so whoever builds a task must fill them with the types the
 * chosen tag expects.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class DispatchTask2 implements Runnable {

    public final Object owner;
    public final byte tag;
    /**
     * The meaning of first, second and third depends on tag, and run casts them per branch, so a
     * wrong type only fails when the task runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final long timestampMillis;

    /**
     * Builds a tag-0 task from a bundle, the pending and resolved screen views and a time; a null
     * tracker throws NullPointerException after the other fields are set.
     */
    public DispatchTask2(ScreenTracker self,
              Bundle bundle,
              ScreenView pending,
              ScreenView resolved,
              long timestampMillis) {
        tag = 0;
        this.first = bundle;
        this.second = pending;
        this.third = resolved;
        this.timestampMillis = timestampMillis;
        Objects.requireNonNull(self);
        this.owner = self;
    }

    /**
     * General constructor where the caller picks the tag and so which branch of run reads the
     * slots.
     */
    public DispatchTask2(
            Object owner, String name, String params,
            Object bundle, long timestampMillis, byte tag) {
        this.tag = tag;
        this.first = name;
        this.second = params;
        this.third = bundle;
        this.timestampMillis = timestampMillis;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Bundle out;
        switch (tag) {
            case 0: {
                ScreenTracker activityLifeCycleCallback = (ScreenTracker) owner;
                Bundle snap = (Bundle) first;
                ScreenView firstEvent = (ScreenView) second;
                ScreenView resolved = (ScreenView) third;

                activityLifeCycleCallback.getClass();
                // The screen name and class are removed from the bundle first, so they are not
                // among the parameters handed to sanitizeParams.
                snap.remove("screen_name");
                snap.remove("screen_class");

                MeasurementHost tracker = (MeasurementHost) activityLifeCycleCallback.host;
                ConsentState mode;
                // The consent state comes from the store, after verifyStore, only when the
                // screen-view flag is on; otherwise DEFAULT is used.
                if (((MeasurementConfig) tracker.config).isEnabled(null, ConfigFlags.SCREEN_VIEW_FLAG)) {
                    MeasurementHost.verifyStore(tracker.consentStore);
                    mode = tracker.consentStore.currentState();
                } else {
                    mode = ConsentState.DEFAULT;
                }

                EventUtils observer = tracker.eventUtils;
                MeasurementHost.verifyUtils(observer);
                out = observer.sanitizeParams(null, "screen_view", snap, null, false, mode);

                // The same flag gates a refresh of the store's current state once sanitizing is
                // done.
                if (((MeasurementConfig) tracker.config).isEnabled(null, ConfigFlags.SCREEN_VIEW_FLAG)) {
                    MeasurementHost.verifyStore(tracker.consentStore);
                    tracker.consentStore.currentState().refresh();
                }

                activityLifeCycleCallback.onScreenChange(
                        firstEvent, resolved, timestampMillis, true, out
                );
                break;
            }
            case 1: {
                String className = (String) second;
                ScreenViewState state = ((ScreenCallbacks) owner).state;

                String title = (String) first;

                // A null title means no new screen: the class is recorded and the last screen
                // cleared only when no class was recorded yet or it matches className.
                if (title == null) {
                    state.scheduler().checkOnWorkerThread();

                    if (state.lastScreenClass == null ||
                            state.lastScreenClass.equals(className)) {
                        state.lastScreenClass = className;
                        state.lastScreen = null;
                    }

                } else {
                    String breadCrumb = (String) third;
                    // A non-null title replaces the last screen with a new ScreenView built from
                    // the breadcrumb, title and timestamp, and records className.
                    ScreenView screen = new ScreenView(
                            breadCrumb, title, timestampMillis,
                            false, 0, 0
                    );

                    state.scheduler().checkOnWorkerThread();
                    if (state.lastScreenClass != null) {
                        state.lastScreenClass.equals(className);
                    }

                    state.lastScreenClass = className;
                    state.lastScreen = screen;
                }


                break;
            }
            default: {
                // Every tag other than 0 and 1 sets a property, passing the slots to setProperty
                // in the order timestamp, value, host, key.
                ConsentStore dict = (ConsentStore) owner;
                String host = (String) first;
                String key = (String) second;
                Object value = third;
                dict.setProperty(timestampMillis, value, host, key);
            }
        }
    }
}
