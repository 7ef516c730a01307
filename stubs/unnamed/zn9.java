// Stand-in for androidx.lifecycle's LifecycleOwnerKt (an AAR, not served here): the lifecycle
// scope of an activity; M is kotlinx's withContext (SessionRetryCollector's closable scope block).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class zn9 {
    private zn9() {
    }

    /** Preconditions.checkNotNull with a message. */
    public static Object k(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Compose UI's Key of an Android key code (the code in the high 32 bits). */
    public static long f(int keyCode) {
        return (long) keyCode << 32;
    }

    public static CoroutineScope t(jv0 owner) {
        return owner.lifecycleScope;
    }

    /** Compose's rememberSaveable(inputs) { init } under this merged name: remembered while the inputs stay equal (the stand-in keeps no saved state across recreation). */
    public static Object I(Object[] inputs, Producer init, Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.f(input);
        }
        Object value = composer.P();
        if (invalid || value == p01.a) {
            value = init.invoke();
            composer.m0(value);
        }
        return value;
    }

    /** Image(painter, description, modifier, …): an image placeholder. */
    public static void d(Painter painter, String description, Modifier modifier, Object alignment, Object contentScale, float alpha, Composer composer, int changed, int defaults) {
        UiKit.image(composer, description, modifier == null ? Modifier.b : modifier);
    }

    /** Dialog(onDismissRequest, properties, content): a "dialog" node holding its content; while it shows, the back key runs its "onDismiss". */
    public static void b(Producer onDismissRequest, hk1 properties, Object content, Composer composer, int changed, int defaults) {
        WidgetUtils.backHandler(true, onDismissRequest, composer, 0, 0);
        UiKit.node(composer, "dialog", null, Modifier.b.with("onDismiss", onDismissRequest), content);
    }

    /** Image(bitmap, contentDescription, modifier, contentScale, alpha): an image placeholder. */
    public static void e(ue image, String description, Modifier modifier, s41 contentScale, float alpha, Composer composer, int changed, int defaults) {
        UiKit.image(composer, description, modifier);
    }

    /** kotlinx's withContext: the block run in the context, the caller suspended until it ends. */
    @SuppressWarnings("unchecked")
    public static Object M(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
