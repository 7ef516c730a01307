/*
 * Captures the text, action and enabled flag of one PaywallUi.actionButton call, and on invoke
 * calls actionButton again with them and the composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts PaywallUi.actionButton with the same text, action and enabled state. */
public final class ActionUpdater implements Function2 {
    private final int changed;
    private final Producer onClick;
    private final String buttonText;
    private final boolean enabled;

    public ActionUpdater(int changed, Producer onClick, String buttonText, boolean enabled) {
        this.changed = changed;
        this.onClick = onClick;
        this.buttonText = buttonText;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The order differs from the constructor's: flags first, then action, composer, text and
        // enabled.
        PaywallUi.actionButton(NodeUpdater.updateChangedFlags(changed | 1), onClick, (Composer) composer, buttonText, enabled);
        return kotlin.Unit.INSTANCE;
    }
}
