package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in: a predicate over Glance modifier elements, by kind (1: the element is an action, a tap target). */
public final class SemanticsPredicate implements Function1 {
    private final byte kind;

    public SemanticsPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return kind == 1 && element instanceof ActionModifier;
    }
}
