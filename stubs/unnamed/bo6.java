package unnamed;

/** Stand-in: Compose foundation's size modifiers under one of the app's renamed names (see RectFactory): c fillMaxHeight, e fillMaxWidth, g height, i heightIn, m size, q width, r widthIn, s defaultMinSize. */
public final class bo6 {
    private bo6() {
    }

    public static Modifier e(mb4 modifier, float fraction) {
        return RectFactory.fillMaxWidth((Modifier) modifier, fraction);
    }

    public static Modifier g(mb4 modifier, float height) {
        return RectFactory.height((Modifier) modifier, height);
    }
    public static Modifier c(Modifier modifier, float fraction) {
        return RectFactory.fillMaxHeight(modifier, fraction);
    }

    /** heightIn(min, max); bit 1 of defaults: no minimum, bit 2: no maximum. */
    public static Modifier i(Modifier modifier, float min, float max, int defaults) {
        return RectFactory.heightIn(modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max, 0);
    }

    public static Modifier m(Modifier modifier, float size) {
        return RectFactory.size(modifier, size);
    }

    public static Modifier q(Modifier modifier, float width) {
        return RectFactory.width(modifier, width);
    }

    public static Modifier r(Modifier modifier, float min, float max) {
        return RectFactory.widthIn(modifier, min, max, 0);
    }

    /** defaultMinSize(minWidth, minHeight); mask bit 1 leaves the width unspecified. */
    public static Modifier s(Modifier modifier, float minWidth, float minHeight, int defaults) {
        return (modifier == null ? Modifier.b : modifier).with("defaultMinSize", ((defaults & 1) != 0 ? "" : minWidth + "x") + minHeight);
    }

    /** size(width, height). */
    public static Modifier k(Modifier modifier, float width, float height) {
        return RectFactory.size(modifier, width, height);
    }

    /** fillMaxWidth under another merged name. */
    public static Modifier b(mb4 modifier, float fraction) {
        return RectFactory.fillMaxWidth((Modifier) modifier, fraction);
    }

    /** size(width, height) under a third merged name. */
    public static Modifier n(Modifier modifier, float width, float height) {
        return RectFactory.size(modifier, width, height);
    }
}
