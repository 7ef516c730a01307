package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in: Compose animation's easing curves under their renamed name: b, LinearEasing (the fraction as it is). */
public final class lu1 {
    public static final Function1<Float, Float> b = fraction -> fraction;

    private lu1() {
    }
}
