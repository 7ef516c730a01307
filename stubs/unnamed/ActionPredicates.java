package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in: predicates over Glance modifier elements. */
public final class ActionPredicates {
    /** Whether the element is an action. */
    public static final Function1 IS_ACTION = element -> element instanceof ActionModifier;

    private ActionPredicates() {
    }
}
