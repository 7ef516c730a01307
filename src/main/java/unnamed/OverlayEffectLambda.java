package unnamed;

import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.view.View;
import kotlin.coroutines.Continuation;

/**
 * WebUtils.ShowOverlay's effect: the status bar takes the bar background's colour; the colour it had
 * first is kept in previous (BoundLambda kind 5 gives it back when the overlay leaves).
 */
public final class OverlayEffectLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final ds0 barBackground;
    public final bg4 previous;

    public OverlayEffectLambda(View view, ds0 barBackground, bg4 previous, Continuation completion) {
        this.view = view;
        this.barBackground = barBackground;
        this.previous = previous;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Activity activity = WebUtils.findActivity(view.getContext());
        if (activity != null && barBackground != null) {
            if (previous.getValue() == null) {
                previous.setValue(activity.getWindow().getStatusBarColor());
            }
            activity.getWindow().setStatusBarColor(ComposeUtils.toRedBits(barBackground.a));
        }
        return kotlin.Unit.INSTANCE;
    }
}
