package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * WebUtils.BindViewAlpha's effect: the reader's screen brightness (0..1; a negative value follows
 * the system) on the view's window, given back to the system when it leaves.
 */
public final class FloatLambda implements Callback1 {
    public final View view;
    public final float value;
    public final byte kind;

    public FloatLambda(View view, float value, byte kind) {
        this.view = view;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        setBrightness(value < 0f ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : Math.min(value, 1f));
        return (DisposableEffectResult) () -> setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
    }

    private void setBrightness(float brightness) {
        Activity activity = WebUtils.findActivity(view.getContext());
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        activity.getWindow().setAttributes(attributes);
    }
}
