/*
 * Each padding variant and the container call are passed on unchanged to padding or
 * ConstrainedBox, after the given modifier is cast to Modifier.
 */
package unnamed;

/**
 * Stand-in: Compose foundation's padding modifiers and BoxWithConstraints under one of the app's
 * renamed names (the plans screen's), taking any modifier (see PaddingModifier).
 */
public final class Layouts extends PaddingModifier {
    private Layouts() {
    }

    public static Modifier paddingDefault(UiModifier m, float start, float top, float end, float bottom, int defaults) {
        return padding((Modifier) m, start, top, end, bottom, defaults);
    }

    public static Modifier paddingEach(UiModifier m, float start, float top, float end, float bottom) {
        return padding((Modifier) m, start, top, end, bottom);
    }

    public static Modifier paddingSymmetric(UiModifier m, float horizontal, float vertical) {
        return padding((Modifier) m, horizontal, vertical);
    }

    public static Modifier paddingSymmetricDefault(UiModifier m, float horizontal, float vertical, int defaults) {
        return padding((Modifier) m, horizontal, vertical, defaults);
    }

    public static Modifier paddingAll(UiModifier m, float all) {
        return padding((Modifier) m, all);
    }

    /** BoxWithConstraints(modifier, contentAlignment) { content }. */
    public static void container(UiModifier modifier, Object contentAlignment, Object content, Composer composer, int changed, int defaults) {
        ConstrainedBox((Modifier) modifier, contentAlignment, content, composer, changed, defaults);
    }
}
