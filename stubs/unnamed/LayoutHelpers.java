// Stand-in: Compose foundation's Box under one of the app's renamed names: a layout node whose content composes inside it.
package unnamed;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void box(Modifier modifier, Object contentAlignment, Object content, Composer composer, int changed, int defaults) {
        UiKit.layout(composer, modifier, content);
    }

    /** Glance's actionParametersOf(pairs): the parameters of an action. */
    public static IntentCallback optionSetOf(ResultOption... options) {
        java.util.Map<Object, Object> values = new java.util.LinkedHashMap<>();
        for (ResultOption option : options) {
            values.put(option.key, option.value);
        }
        return new ActionOptions(values);
    }

    /** The node's composite key hash set through setter (see NodeUpdater). */
    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }

    /** Ends the open groups innermost first, each a node's group when its flag is set. */
    public static void endNodes(Composer composer, boolean... nodes) {
        for (boolean node : nodes) {
            composer.endGroup(node);
        }
    }
}
