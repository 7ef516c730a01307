/*
 * Each method returns the modifier with one named entry added through with, after a null modifier
 * is turned into Modifier.b. Compose's default-argument variants use the defaults mask to replace
 * omitted arguments with their default values, but this stub ignores every defaults mask.
 */
package unnamed;

/**
 * Stand-in for Compose UI's size modifiers (renamed in the app): each adds a size element to the
 * modifier chain; the inspectable tree does no layout, so sizes are only recorded.
 */
public class RectFactory {
    protected RectFactory() {
    }

    static Modifier m0(Modifier m) {
        return m == null ? Modifier.b : m;
    }

    public static Modifier size(Modifier m, float size) { return m0(m).with("size", size + "x" + size); }
    public static Modifier size(Modifier m, float width, float height) { return m0(m).with("size", width + "x" + height); }
    /** size(width, height) on the empty modifier as the crop preview (PageDrawLambda) names it: a chain of the one size element. */
    public static ModifierChain size(jb4 m, float width, float height) { return new ModifierChain(size((Modifier) m, width, height)); }
    public static Modifier m(Modifier m, float size) { return size(m, size); }
    public static Modifier squareSize(Modifier m, float size) { return size(m, size); }
    public static Modifier sizeWH(Modifier m, float width, float height) { return size(m, width, height); }
    public static Modifier width(Modifier m, float width) { return m0(m).with("width", width); }
    public static Modifier setWidth(Modifier m, float width) { return width(m, width); }
    public static Modifier height(Modifier m, float height) { return m0(m).with("height", height); }
    public static Modifier setHeight(Modifier m, float height) { return height(m, height); }
    public static Modifier requiredHeight(Modifier m, float height) { return height(m, height); }
    public static Modifier constrain(Modifier m, float height) { return height(m, height); }
    public static Modifier setMinHeight(Modifier m, float height) { return m0(m).with("minHeight", height); }
    /**
     * In Compose, a set mask bit would leave that bound unspecified. Here min..max is recorded
     * exactly as passed, so an omitted bound shows whatever value the caller sent in its place.
     */
    public static Modifier heightIn(Modifier m, float min, float max, int defaults) { return m0(m).with("heightIn", min + ".." + max); }
    public static Modifier heightInDefault(Modifier m, float min, float max, int defaults) { return heightIn(m, min, max, defaults); }
    public static Modifier defaultMinSize(Modifier m, float minWidth, float minHeight, int defaults) { return m0(m).with("minSize", minWidth + "x" + minHeight); }
    public static Modifier widthInDefault(Modifier m, float min, float max, int defaults) { return m0(m).with("widthIn", min + ".." + max); }
    public static Modifier s(Modifier m, float min, float max, int defaults) { return widthInDefault(m, min, max, defaults); }
    public static Modifier wrapWidth(Modifier m) { return m0(m).with("wrapWidth", true); }
    public static Modifier wrapHeight(Modifier m) { return m0(m).with("wrapHeight", true); }
    public static Modifier wrapContent(Modifier m, int defaults) { return m0(m).with("wrapContent", true); }
    public static Modifier minHeightWithMask(Modifier m, float min, float max, int defaults) { return heightIn(m, min, max, defaults); }
    public static Modifier fillMaxWidth(Modifier m, float fraction) { return m0(m).with("fillWidth", fraction); }
    public static Modifier fillWidth(Modifier m, float fraction) { return fillMaxWidth(m, fraction); }
    public static Modifier e(Modifier m, float fraction) { return fillMaxWidth(m, fraction); }
    public static Modifier fillMaxHeight(Modifier m, float fraction) { return m0(m).with("fillHeight", fraction); }
    public static Modifier fillHeight(Modifier m, float fraction) { return fillMaxHeight(m, fraction); }
    public static Modifier c(Modifier m, float fraction) { return fillMaxHeight(m, fraction); }
    public static Modifier fillMaxSize(Modifier m, float fraction) { return m0(m).with("fillSize", fraction); }
    public static Modifier fillSize(Modifier m, float fraction) { return fillMaxSize(m, fraction); }
    public static Modifier fill(Modifier m, float fraction) { return fillMaxSize(m, fraction); }
    public static Modifier fillFraction(Modifier m, float fraction) { return fillMaxSize(m, fraction); }
    public static Modifier fillWeight(Modifier m, float fraction) { return fillMaxSize(m, fraction); }
    public static Modifier widthIn(Modifier m, float min, float max, int defaults) { return widthInDefault(m, min, max, defaults); }
    public static Modifier fillMax(Modifier m, float fraction) { return fillMaxSize(m, fraction); }

    /** fillMaxWidth(fraction) under two more of the app's renamed names. */
    public static Modifier background(Modifier m, float fraction) { return fillMaxWidth(m, fraction); }
    public static Modifier alpha(Modifier m, float fraction) { return fillMaxWidth(m, fraction); }

    /** RowScope.weight(weight, fill = true). */
    public static Modifier weight(Modifier m, float weight) { return RowColumnLayout.INSTANCE.weight(m, weight, true); }

    /** padding(start, top, end, bottom) with the defaults mask (see PaddingModifier.paddingEach). */
    public static Modifier padded(Modifier m, float start, float top, float end, float bottom, int defaults) { return PaddingModifier.paddingEach(m, start, top, end, bottom, defaults); }
}
