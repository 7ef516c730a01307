package unnamed;

import android.view.View;
import androidx.compose.runtime.DisposableEffectResult;

/** WebUtils.BindViewFlag's effect: the screen stays on while the flag is set, and no longer once it leaves. */
public final class ViewLambda implements Callback1 {
    public final View view;
    public final boolean enabled;

    public ViewLambda(View view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope) {
        view.setKeepScreenOn(enabled);
        return (DisposableEffectResult) () -> view.setKeepScreenOn(false);
    }
}
