package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable content lambda of the app's Badge composables, callable in both forms the
 * composables hand it on in: (composer, changed) and (scope, composer, changed).
 */
public abstract class BadgeContent implements Function2, Function3 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        compose((Composer) composer);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        compose((Composer) composer);
        return UnitResult.INSTANCE;
    }

    protected abstract void compose(Composer composer);

    /** The column scope a part of the (scope, composer, changed) form is composed in. */
    static final ct0 COLUMN = ColumnLayoutScope.INSTANCE;

    /** Composes a part given as a content lambda of either form; null composes nothing. */
    protected static void part(Object content, Composer composer) {
        if (content instanceof ComposableLambda && !(((ComposableLambda) content).block instanceof Function2)) {
            Fn.call(content, COLUMN, composer, 0);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        } else if (content != null) {
            Fn.call(content, null, composer, 0);
        }
    }
}
