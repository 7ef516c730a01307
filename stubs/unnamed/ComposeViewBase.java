package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose UI's AbstractComposeView (renamed; Compose UI is not served): a view whose Content is composed,
 * in a host of its own (the stand-in's node tree), when the view is attached to a window and asks for its composition
 * then.
 */
public abstract class ComposeViewBase extends FrameLayout {
    private UiHost host;

    protected ComposeViewBase(Context context) {
        super(context);
    }

    /** The view's composable content. */
    public abstract void Content(int changed, Composer composer);

    /** Whether attaching the view to a window composes its content. */
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow() && host == null) {
            host = new UiHost();
            host.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                Content((Integer) changed, (Composer) composer);
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }
}
