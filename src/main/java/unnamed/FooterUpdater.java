/*
 * One class serves two composables, and the constructor used decides which one invoke calls. The
 * first form stores text and leaves label null; the second stores label and leaves text null.
 * invoke sets bit 0 of the stored flags and passes them, with defaults as stored, to the chosen
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts PaywallUi.priceLabel (the expandable price note) or PaywallUi.footerText with the same arguments. */
public final class FooterUpdater implements Function2 {
    private final UiModifier modifier;
    /**
     * Holds expanded for priceLabel or withTrialAd for footerText, depending on the constructor
     * used.
     */
    private final boolean flag;
    private final Producer onClick;
    private final StyledText text;
    private final String label;
    private final int changed;
    private final int defaults;

    public FooterUpdater(UiModifier modifier, boolean expanded, Producer onClick, StyledText text, int changed, int defaults) {
        this.modifier = modifier;
        this.flag = expanded;
        this.onClick = onClick;
        this.text = text;
        // A null label is what marks this as the priceLabel form.
        this.label = null;
        this.changed = changed;
        this.defaults = defaults;
    }

    public FooterUpdater(UiModifier modifier, boolean withTrialAd, String label, Producer onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.flag = withTrialAd;
        this.onClick = onClick;
        this.text = null;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = NodeUpdater.updateChangedFlags(changed | 1);
        // The choice rests only on label, so a footerText form built with a null label would go to
        // priceLabel with a null text.
        if (label == null) {
            PaywallUi.priceLabel(modifier, flag, onClick, text, (Composer) composer, flags, defaults);
        } else {
            PaywallUi.footerText(modifier, flag, label, onClick, (Composer) composer, flags, defaults);
        }
        return kotlin.Unit.INSTANCE;
    }
}
