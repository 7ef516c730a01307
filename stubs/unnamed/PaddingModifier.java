/*
 * Builds padding and a few other modifiers by appending a named element to the modifier chain.
 * Every padding form ends in pad, so the node tree records the four side values and does no
 * measuring or layout.
 */
package unnamed;

/**
 * Stand-in for Compose UI's padding modifiers (renamed in the app): each adds a padding element
 * (start, top, end, bottom) to the modifier chain. The forms with a trailing defaults mask take
 * 0 for each side whose bit is set (bit 0 start, 1 top, 2 end, 3 bottom; bit 0 horizontal and
 * bit 1 vertical for the symmetric forms).
 */
public class PaddingModifier {
    protected PaddingModifier() {
    }

    private static Modifier pad(Modifier m, float start, float top, float end, float bottom) {
        // A null modifier starts from Modifier.b. The four sides are stored as one comma-joined
        // text value with no check, so a negative side is simply recorded here, whereas Compose's
        // padding throws IllegalArgumentException for a negative padding.
        return (m == null ? Modifier.b : m).with("padding", start + "," + top + "," + end + "," + bottom);
    }

    public static Modifier padding(Modifier m, float all) { return pad(m, all, all, all, all); }

    /** okio's File.source() under this merged name (see FileStreams). */
    public static FileSource openFile(java.io.File file) throws java.io.FileNotFoundException { return FileStreams.open(file); }

    /** GridCells.Fixed(count) under this name (see FixedColumns). */
    public static FixedColumns fixedColumns(int count) { return new FixedColumns(count); }
    /** Modifier.focusRequester(requester), recorded on the chain. */
    public static Modifier withFocus(Modifier m, FocusRequester requester) { return (m == null ? Modifier.b : m).with("focusRequester", requester); }
    /** fillMaxWidth(fraction) under this merged name. */
    public static Modifier fillWidth(Modifier m, float fraction) { return RectFactory.fillMaxWidth(m, fraction); }
    /** size(size) under this merged name. */
    public static Modifier withSize(Modifier m, float size) { return RectFactory.size(m, size); }
    public static Modifier paddingAll(Modifier m, float all) { return padding(m, all); }
    public static Modifier J(Modifier m, float all) { return padding(m, all); }
    public static Modifier padding(Modifier m, float horizontal, float vertical) { return pad(m, horizontal, vertical, horizontal, vertical); }
    public static Modifier paddingSymmetric(Modifier m, float horizontal, float vertical) { return padding(m, horizontal, vertical); }
    public static Modifier paddingInsets(Modifier m, float horizontal, float vertical) { return padding(m, horizontal, vertical); }
    public static Modifier paddingAxes(Modifier m, float horizontal, float vertical) { return padding(m, horizontal, vertical); }
    public static Modifier K(Modifier m, float horizontal, float vertical) { return padding(m, horizontal, vertical); }

    public static Modifier padding(Modifier m, float horizontal, float vertical, int defaults) {
        return padding(m, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }
    public static Modifier paddingSymmetric(Modifier m, float horizontal, float vertical, int defaults) { return padding(m, horizontal, vertical, defaults); }
    public static Modifier paddingSymmetricDefault(Modifier m, float horizontal, float vertical, int defaults) { return padding(m, horizontal, vertical, defaults); }
    public static Modifier paddingSymmetricWithDefaults(Modifier m, float horizontal, float vertical, int defaults) { return padding(m, horizontal, vertical, defaults); }
    public static Modifier symmetricPadding(Modifier m, float horizontal, float vertical, int defaults) { return padding(m, horizontal, vertical, defaults); }
    public static Modifier paddingDefault(Modifier m, float horizontal, float vertical, int defaults) { return padding(m, horizontal, vertical, defaults); }
    public static Modifier paddingOf(Modifier m, float horizontal, float vertical, int defaults) { return padding(m, horizontal, vertical, defaults); }
    public static Modifier paddingWithDefaults(Modifier m, float horizontal, float vertical, int defaults) { return padding(m, horizontal, vertical, defaults); }
    public static Modifier paddingTopBottom(Modifier m, float top, float bottom, int defaults) {
        return pad(m, 0f, (defaults & 1) != 0 ? 0f : top, 0f, (defaults & 2) != 0 ? 0f : bottom);
    }

    public static Modifier padding(Modifier m, float start, float top, float end, float bottom) { return pad(m, start, top, end, bottom); }
    public static Modifier paddingEach(Modifier m, float start, float top, float end, float bottom) { return pad(m, start, top, end, bottom); }
    public static Modifier paddingSides(Modifier m, float start, float top, float end, float bottom) { return pad(m, start, top, end, bottom); }
    public static Modifier paddingRange(Modifier m, float start, float top, float end, float bottom) { return pad(m, start, top, end, bottom); }
    public static Modifier M(Modifier m, float start, float top, float end, float bottom) { return pad(m, start, top, end, bottom); }

    public static Modifier padding(Modifier m, float start, float top, float end, float bottom, int defaults) {
        return pad(m, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }
    public static Modifier N(Modifier m, float start, float top, float end, float bottom, int defaults) { return padding(m, start, top, end, bottom, defaults); }
    public static Modifier padded(Modifier m, float start, float top, float end, float bottom, int defaults) { return padding(m, start, top, end, bottom, defaults); }
    public static Modifier paddingEach(Modifier m, float start, float top, float end, float bottom, int defaults) { return padding(m, start, top, end, bottom, defaults); }
    public static Modifier paddingEachDefault(Modifier m, float start, float top, float end, float bottom, int defaults) { return padding(m, start, top, end, bottom, defaults); }
    public static Modifier paddingEdges(Modifier m, float start, float top, float end, float bottom, int defaults) { return padding(m, start, top, end, bottom, defaults); }
    public static Modifier paddingSidesDefault(Modifier m, float start, float top, float end, float bottom, int defaults) { return padding(m, start, top, end, bottom, defaults); }
    public static Modifier paddingWithDefaults(Modifier m, float start, float top, float end, float bottom, int defaults) { return padding(m, start, top, end, bottom, defaults); }
    public static Modifier paddingWithMask(Modifier m, float start, float top, float end, float bottom, int defaults) { return padding(m, start, top, end, bottom, defaults); }

    /** padding(PaddingValues). */
    public static Modifier paddingValues(Modifier m, InsetValues values) { return pad(m, values.start, values.top, values.end, values.bottom); }

    public static Modifier all(Modifier m, float all) { return padding(m, all); }
    public static Modifier symmetric(Modifier m, float horizontal, float vertical) { return padding(m, horizontal, vertical); }
    public static Modifier symmetricPadding(Modifier m, float horizontal, float vertical) { return padding(m, horizontal, vertical); }
    public static Modifier symmetricDefault(Modifier m, float horizontal, float vertical, int defaults) { return padding(m, horizontal, vertical, defaults); }
    public static Modifier paddingAxesWithDefaults(Modifier m, float horizontal, float vertical, int defaults) { return padding(m, horizontal, vertical, defaults); }
    public static Modifier symmetricPaddingWithDefaults(Modifier m, float horizontal, float vertical, int defaults) { return padding(m, horizontal, vertical, defaults); }
    public static Modifier sides(Modifier m, float start, float top, float end, float bottom) { return pad(m, start, top, end, bottom); }
    public static Modifier sidesDefault(Modifier m, float start, float top, float end, float bottom, int defaults) { return padding(m, start, top, end, bottom, defaults); }
    public static Modifier edgePadding(Modifier m, float start, float top, float end, float bottom, int defaults) { return padding(m, start, top, end, bottom, defaults); }

    /** BoxWithConstraints(modifier, contentAlignment) { content }: the content gets unbounded constraints (the tree does no layout). */
    public static void ConstrainedBox(Modifier modifier, Object contentAlignment, Object content, Composer composer, int changed, int defaults) {
        // Unlike BoxWithConstraints, which measures and passes its incoming constraints to the
        // content, this always hands the content the fixed PlacementDefaults.defaultConstraints
        // and ignores contentAlignment, changed and defaults.
        UiKit.layout(composer, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) ->
                Fn.call(content, new DrawScope3(PlacementDefaults.defaultConstraints), c, 0));
    }

    public static Modifier paddingEachDefault(Modifier2 m, float start, float top, float end, float bottom, int defaults) { return padding((Modifier) m, start, top, end, bottom, defaults); }
    public static Modifier paddingDefault(Modifier2 m, float horizontal, float vertical, int defaults) { return padding((Modifier) m, horizontal, vertical, defaults); }

    /** ConstrainedBox under another merged name. */
    public static void boxContainer(Modifier modifier, Object contentAlignment, Object content, Composer composer, int changed, int defaults) {
        ConstrainedBox(modifier, contentAlignment, content, composer, changed, defaults);
    }

    /** ConstrainedBox under another merged name. */
    public static void constrainedBox(Modifier modifier, Object contentAlignment, Object content, Composer composer, int changed, int defaults) {
        ConstrainedBox(modifier, contentAlignment, content, composer, changed, defaults);
    }

    /** nestedScroll(connection) under this name (see NestedScrollExt). */
    public static Modifier nestedScroll(Modifier2 modifier, Object connection) {
        return NestedScrollExt.nestedScroll((Modifier) modifier, connection, null);
    }

    /** A text in a style (colour and size), at most maxLines lines: the UI stand-in's text node. */
    public static void drawText(String text, Modifier modifier, TextAppearance style, int maxLines, Composer composer, int changed, int defaults) {
        // Only text and modifier reach the node: style and maxLines are ignored, whereas Compose's
        // text applies the style's colour and size and cuts the text off at maxLines.
        UiKit.text(composer, text, modifier);
    }
}
