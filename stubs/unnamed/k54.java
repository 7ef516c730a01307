package unnamed;

/** Stand-in: Compose UI's rememberTextMeasurer under one of the app's renamed names (see q87), at the composition's density. */
public final class k54 {
    private k54() {
    }

    public static q87 B0(Composer composer) {
        float density = ((bj1) composer.j(p11.h)).getDensity();
        Object measurer = composer.P();
        if (!(measurer instanceof q87) || ((q87) measurer).density != density) {
            measurer = new q87(density);
            composer.m0(measurer);
        }
        return (q87) measurer;
    }

    /** An icon button: a clickable node named by its label. */
    public static void A(Object icon, String label, long tint, Producer onClick, Composer composer, int changed) {
        UiKit.button(composer, label, onClick, Modifier.b, null);
    }

    /** FontVariation.Settings(weight): the weight axis at the weight's value. */
    public static me2 v(oe2 weight) {
        return new me2(new je2[]{new le2(weight.weight)});
    }

    /** The default trailing part of a tag list and the default leading part of a tile: nothing. */
    public static final ComposableLambda a = new ComposableLambda(0, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> kotlin.Unit.INSTANCE);
    public static final ComposableLambda b = new ComposableLambda(0, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> kotlin.Unit.INSTANCE);

    /** kotlin.math's roundToLong. */
    public static long H0(float value) {
        return Math.round((double) value);
    }

    /** kotlin.math's roundToInt. */
    public static int G0(float value) {
        return Math.round(value);
    }

    /** A titled value row: the resource's text and the value beside it (a "row" node). */
    public static void E(qv6 title, String value, Composer composer, int changed) {
        UiKit.node(composer, "row", null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.text((Composer) c, ComposeSupport.getLocalizedString((TaggedSet) title, (Composer) c, 0), null);
            UiKit.text((Composer) c, value, null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
