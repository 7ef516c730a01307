package unnamed;

/**
 * The plans' offer dialog content (kind 6, PaywallUi.actionButton): the full offer card of the
 * source that opened it (its buy button and, while a rewarded ad is ready, the trial); onClick
 * dismisses it.
 */
public final class ActionContent implements ComposableContent {
    private final String text;
    private final Producer onClick;
    public final byte kind;

    public ActionContent(String text, Producer onClick, byte kind) {
        this.text = text;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        PaywallUi.offerCard(0, 0, onClick, (Composer) composer, text, false);
        return kotlin.Unit.INSTANCE;
    }
}
