// Stand-in: a predicate that holds when every one of its predicates holds (kind 3 of the renamed
// predicate combinators).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AllOf implements Callback1 {
    public final Function1[] predicates;
    public final int kind;

    public AllOf(Function1[] predicates, int kind) {
        this.predicates = predicates;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        for (Function1 predicate : predicates) {
            if (!Boolean.TRUE.equals(predicate.invoke(arg))) {
                return false;
            }
        }
        return true;
    }
}
