/*
 * Holds the changed flags, defaults and two arguments of one plans-screen part and, when invoked
 * with a composer, calls that part again with them; the changedArg passed to invoke is ignored.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;

/** Restarts a plans screen part with the same arguments: kind 1 PaywallUi.badge, kind 2 highlightedText. */
public final class PaywallRecapture implements Function2 {
    public final byte kind;
    private final int changed;
    private final int defaults;
    private final Object first;
    private final Object second;

    public PaywallRecapture(byte kind, int changed, int defaults, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = NodeUpdater.updateChangedFlags(changed | 1);
        // Any kind other than 1 takes the highlightedText path, so there first must be a String
        // and second a Map, or the casts throw.
        if (kind == 1) {
            PaywallUi.badge((UiModifier) first, (Producer) second, (Composer) composer, flags, defaults);
        } else {
            PaywallUi.highlightedText((String) first, (Map) second, (Composer) composer, flags, defaults);
        }
        return kotlin.Unit.INSTANCE;
    }
}
