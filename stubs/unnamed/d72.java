package unnamed;

import kotlin.jvm.functions.Function2;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

/** Stand-in: Compose foundation's padding modifiers and BoxWithConstraints under one of the app's renamed names (see PaddingModifier),
 * and i, Glance's modifier application of the RemoteViews translator: no generated Glance layouts exist
 * here, so sizes, paddings and backgrounds have no views to go to; a tap's action becomes the click intent
 * of the inserted view; X starts a timeout coroutine's block undispatched (see TimeoutParts.kt). */
public final class d72 {
    private d72() {
    }

    /** Glance's Text(text, modifier, style, maxLines): a text node (the style is not drawn). */
    public static void g(String text, Object modifier, Object style, int maxLines, Composer composer, int changed, int defaults) {
        UiKit.text(composer, text, null);
    }

    public static Modifier J(Modifier m, float all) {
        return PaddingModifier.padding(m, all);
    }

    public static Modifier K(Modifier m, float horizontal, float vertical) {
        return PaddingModifier.padding(m, horizontal, vertical);
    }

    public static Modifier L(Modifier m, float horizontal, float vertical, int defaults) {
        return PaddingModifier.padding(m, horizontal, vertical, defaults);
    }

    public static Modifier M(Modifier m, float start, float top, float end, float bottom) {
        return PaddingModifier.padding(m, start, top, end, bottom);
    }

    public static Modifier N(Modifier m, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifier.padding(m, start, top, end, bottom, defaults);
    }

    public static void c(Modifier modifier, Object contentAlignment, Object content, Composer composer, int changed, int defaults) {
        PaddingModifier.ConstrainedBox(modifier, contentAlignment, content, composer, changed, defaults);
    }

    public static void i(kh7 context, RemoteViews views, WidgetModifier modifier, k43 view) {
        WidgetAction action = modifier.getAction();
        Intent intent = action instanceof StartActivityAction ? ((StartActivityAction) action).intent
                : action instanceof ServiceIntentAction ? ((ServiceIntentAction) action).intent : null;
        if (intent == null) {
            return;
        }
        int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        views.setOnClickPendingIntent(view.a, action instanceof StartActivityAction
                ? PendingIntent.getActivity(context.a, view.a, intent, flags) : PendingIntent.getService(context.a, view.a, intent, flags));
    }

    /**
     * AndroidView(factory, modifier, update, onRelease): the view is made once from the context (and
     * joins the activity's window) and is updated on each composition; onRelease gets it when the view leaves. The node tree shows it as
     * a "view" node named by its class.
     */
    public static void a(Callback1 factory, mb4 modifier, Callback1 update, Callback1 release, Composer composer, int changed, int defaults) {
        Object view = composer.rememberedValue();
        if (view == Composer.EMPTY) {
            Object context = composer.consume(vc.b);
            view = factory.invoke(context);
            // The view joins the activity's window, as AndroidView's holder does (it is laid out at no size here).
            if (context instanceof android.app.Activity && view instanceof android.view.View && ((android.view.View) view).getParent() == null) {
                ((android.app.Activity) context).addContentView((android.view.View) view, new android.view.ViewGroup.LayoutParams(0, 0));
            }
            composer.updateRememberedValue(view);
        }
        if (update != null) {
            update.invoke(view);
        }
        Object made = view;
        mqc.G(made, scope -> (androidx.compose.runtime.DisposableEffectResult) () -> {
            if (release != null) {
                release.invoke(made);
            }
            if (made instanceof android.view.View && ((android.view.View) made).getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) ((android.view.View) made).getParent()).removeView((android.view.View) made);
            }
        }, composer);
        UiKit.node(composer, "view", made.getClass().getSimpleName(), (Modifier) modifier, null);
    }

    /** Starts the block undispatched with the receiver, as the coroutine; its result, or COROUTINE_SUSPENDED. */
    public static Object X(jb7 coroutine, boolean ignoreTimeout, Object receiver, Function2 block) {
        return block.invoke(receiver, coroutine);
    }

    /** ContentScale.Inside's factor: the largest scale that fits a size into another (sizes packed as two float bits, width high, height low). */
    public static float s(long srcSize, long dstSize) {
        float srcWidth = Float.intBitsToFloat((int) (srcSize >> 32));
        float srcHeight = Float.intBitsToFloat((int) srcSize);
        float dstWidth = Float.intBitsToFloat((int) (dstSize >> 32));
        float dstHeight = Float.intBitsToFloat((int) dstSize);
        return Math.min(dstWidth / srcWidth, dstHeight / srcHeight);
    }

    /** Modifier.focusRequester(requester), recorded on the chain. */
    public static Modifier v(Modifier m, na2 focusRequester) {
        return m.with("focusRequester", focusRequester);
    }
}
