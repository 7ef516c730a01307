package unnamed;

/**
 * Stand-in for Compose foundation's Box/Row/Column measure policies and the empty Box (renamed in
 * the app, under several names): policies are recorded on the node (see MeasurePolicy); sizes go
 * to RectFactory.
 */
public class BoxLayout {
    protected BoxLayout() {
    }

    /**
     * propagateMinConstraints is ignored here and in every other box policy of this stub, so the
     * recorded policy never passes the incoming minimum constraints on to the content, unlike
     * Compose foundation, where true does pass them on.
     */
    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("box", null, alignment);
    }

    public static MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("box", null, alignment);
    }

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("box", null, alignment);
    }

    public static MeasurePolicy c(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("box", null, alignment);
    }

    public static MeasurePolicy createPolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("box", null, alignment);
    }

    public static MeasurePolicy rememberBox(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("box", null, alignment);
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("box", null, alignment);
    }

    /**
     * The composer and changed mask are ignored, so each call builds a new policy, unlike Compose
     * foundation, which keeps the row or column policy in the composition across recompositions.
     */
    public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicy("row", arrangement, alignment);
    }

    public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicy("row", arrangement, alignment);
    }

    public static MeasurePolicy rowMeasure(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicy("row", arrangement, alignment);
    }

    public static MeasurePolicy measurePolicyFor(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicy("row", arrangement, alignment);
    }

    public static MeasurePolicy layoutMeasure(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicy("row", arrangement, alignment);
    }

    public static MeasurePolicy centerLayout(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicy("row", arrangement, alignment);
    }

    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicy("column", arrangement, alignment);
    }

    public static MeasurePolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicy("column", arrangement, alignment);
    }


    /** Row/column policy under the name that takes the row's defaults. */
    public static MeasurePolicy rowColumnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicy("row", arrangement, alignment);
    }

    /** Box(modifier) with no content: an empty layout node. */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        UiKit.layout(composer, modifier, null);
    }

    /** Box(modifier) with no content: an empty layout node. */
    public static void EmptyBox(Modifier modifier, Composer composer, int changed) {
        UiKit.layout(composer, modifier, null);
    }

    /** Box(modifier) with no content: an empty layout node. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        UiKit.layout(composer, modifier, null);
    }

    /** Box(modifier) with no content: an empty layout node. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        UiKit.layout(composer, modifier, null);
    }

    /** Box(modifier) with no content: an empty layout node. */
    public static void boxContent(Modifier modifier, Composer composer, int changed) {
        UiKit.layout(composer, modifier, null);
    }

    /** Box(modifier) with no content: an empty layout node. */
    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        UiKit.layout(composer, modifier, null);
    }

    /** Box(modifier) with no content: an empty layout node. */
    public static void render(Modifier modifier, Composer composer, int changed) {
        UiKit.layout(composer, modifier, null);
    }

    public static Modifier size(Modifier m, float size) { return RectFactory.size(m, size); }
    public static Modifier width(Modifier m, float width) { return RectFactory.width(m, width); }
    public static Modifier fillMaxWidth(Modifier m, float fraction) { return RectFactory.fillMaxWidth(m, fraction); }
    public static Modifier fillWidth(Modifier m, float fraction) { return RectFactory.fillMaxWidth(m, fraction); }
    public static Modifier fillMaxSize(Modifier m, float fraction) { return RectFactory.fillMaxSize(m, fraction); }
    public static Modifier heightAtLeast(Modifier m, float min, float max, int defaults) { return RectFactory.heightIn(m, min, max, defaults); }
}
