package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in: the folds over Glance modifiers (GlanceModifier.foldIn operations) that the widget tree's normalisation uses. */
public final class ModifierFolds implements Function2 {
    /** The last width element, or the accumulator. */
    public static final ModifierFolds FIND_WIDTH = new ModifierFolds(0);
    public static final ModifierFolds FIND_CHILD_WIDTH = new ModifierFolds(0);
    /** The last height element, or the accumulator. */
    public static final ModifierFolds FIND_HEIGHT = new ModifierFolds(1);
    public static final ModifierFolds FIND_CHILD_HEIGHT = new ModifierFolds(1);
    /** Over a pair (action element, the other elements): the last action and the chain of the rest. */
    public static final ModifierFolds SPLIT_ACTION = new ModifierFolds(2);

    private final int kind;

    private ModifierFolds(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        switch (kind) {
            case 0:
                return element instanceof WidthModifier ? element : acc;
            case 1:
                return element instanceof HeightModifier ? element : acc;
            default:
                Pair2 pair = (Pair2) acc;
                if (element instanceof ActionModifier) return new Pair2(element, pair.second);
                SemanticsConfig rest = pair.second instanceof SemanticsConfig ? (SemanticsConfig) pair.second : SemanticsConfig.EMPTY;
                return new Pair2(pair.first, rest.then((SemanticsConfig) element));
        }
    }
}
