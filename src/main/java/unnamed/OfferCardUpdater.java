/*
 * Recomposes one of two PaywallUi functions with the arguments it captured: offerCard for kinds 0
 * to 2 and trialBanner for kind 3. The first constructor keeps where and leaves modifier null. The
 * second keeps modifier, leaves where null and always sets kind 3, so each function receives only
 * the fields its constructor filled.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts PaywallUi.offerCard (kinds 0 to 2: its exits) or, made with a modifier, PaywallUi.trialBanner. */
public final class OfferCardUpdater implements Function2 {
    private final boolean flag;
    private final String where;
    private final UiModifier modifier;
    private final Producer onDismiss;
    private final int changed;
    private final int defaults;
    public final byte kind;

    public OfferCardUpdater(boolean compact, String where, Producer onDismiss, int changed, int defaults, byte kind) {
        this.flag = compact;
        this.where = where;
        this.modifier = null;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    public OfferCardUpdater(UiModifier modifier, boolean endDate, Producer onDismiss, int changed, int defaults) {
        this.flag = endDate;
        this.where = null;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = 3;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved changed value, with bit 0 set, goes through updateChangedFlags. changedArg is
        // not read, so the flags come only from what was captured at construction.
        int flags = NodeUpdater.updateChangedFlags(changed | 1);
        if (kind == 3) {
            PaywallUi.trialBanner(modifier, flag, onDismiss, (Composer) composer, flags, defaults);
        } else {
            // offerCard takes its arguments in a different order from the constructor: flags and
            // defaults first, then onDismiss, the composer, where and flag.
            PaywallUi.offerCard(flags, defaults, onDismiss, (Composer) composer, where, flag);
        }
        return kotlin.Unit.INSTANCE;
    }
}
