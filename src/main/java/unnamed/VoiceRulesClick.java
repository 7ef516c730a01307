package unnamed;

/** The voice badge of a rule that links a rules file: makes that rule the active one (its file's rules open). */
public final class VoiceRulesClick implements Producer {
    private final Replacement rule;
    private final StateHolder2 activeRule;
    public final byte kind;

    public VoiceRulesClick(Replacement rule, StateHolder2 activeRule, byte kind) {
        this.rule = rule;
        this.activeRule = activeRule;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activeRule.setValue(rule);
        return kotlin.Unit.INSTANCE;
    }
}
