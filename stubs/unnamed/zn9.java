// Stand-in for androidx.lifecycle's LifecycleOwnerKt (an AAR, not served here): the lifecycle
// scope of an activity.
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

    /** Dialog(onDismissRequest, properties, content): a "dialog" node holding its content. */
    public static void b(Producer onDismissRequest, hk1 properties, Object content, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "dialog", null, null, content);
    }

    /** Image(bitmap, contentDescription, modifier, contentScale, alpha): an image placeholder. */
    public static void e(ue image, String description, Modifier modifier, s41 contentScale, float alpha, Composer composer, int changed, int defaults) {
        UiKit.image(composer, description, modifier);
    }
}
