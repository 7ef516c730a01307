package unnamed;

import android.view.View;

/** What the view's DisposableEffect returns: on dispose the view leaves ViewRegistry (kind 1). */
public final class ViewEffect implements androidx.compose.runtime.DisposableEffectResult {
    public final View view;
    public final byte kind;

    public ViewEffect(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        ViewRegistry.views.remove(view);
    }
}
