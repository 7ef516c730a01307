package unnamed;

/**
 * The app's shared no-argument initializers, by kind: 0 the pending action of the browser screen
 * (none yet), 1 whether its sheet shows (not yet), 7 the main screen's back press once the review
 * prompt is done (StateUpdateAction2 kind 15): the app is left, its activity finishes. Kind 10 (the
 * default style) has no product known from its callers.
 */
public final class ThemeBuilder implements Producer {
    public final byte kind;

    public ThemeBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ResultKt.mutableStateOf(null);
            case 1:
                return ResultKt.mutableStateOf(Boolean.FALSE);
            case 7: {
                android.app.Activity activity = ActivityTracker.currentActivity();
                if (activity != null) {
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no initializer of kind " + kind);
        }
    }
}
