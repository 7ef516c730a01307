package unnamed;

/** The DjVu renderer sheet's content: why the format cannot be used yet (enabled but not answering, or not installed) and a button that closes the sheet. */
public final class DecoderSheetContentLambda implements ComposableContent {
    private final boolean enabled;
    private final Producer onDismiss;

    public DecoderSheetContentLambda(boolean enabled, Producer onDismiss) {
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        TaggedSet reason = (TaggedSet) (enabled ? DecoderStrings.enabledSummary : DecoderStrings.disabledSummary).getValue();
        UiKit.text(c, ComposeSupport.getLocalizedString(reason, c, 0), null);
        UiDefaults.button(ComposeSupport.getLocalizedString((TaggedSet) ErrorStrings.actionLabel.getValue(), c, 0), null, onDismiss, c, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
