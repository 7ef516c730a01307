package unnamed;

import android.content.Context;
import android.webkit.WebView;

/** WebUtils.rememberWebHost's host (kind 3): a new WebView in the context each time it is asked. */
public final class ContextLambda implements Producer {
    public final Context context;
    public final byte kind;

    public ContextLambda(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Kind 14: a text field's context menu items in the context (the menu stand-in builds none; the owner is not kept). */
    public ContextLambda(Object owner, Context context, byte kind) {
        this(context, kind);
    }

    @Override
    public Object invoke() {
        return new WebView(context);
    }
}
