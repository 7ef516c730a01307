package unnamed;

/**
 * A click that sets states and runs its callback; kind 16: a font target's row of the font menu (the
 * pending target becomes its key, the menu closes, then the callback runs).
 */
public final class ValueSetter3 implements Producer {
    public final byte kind;
    public final Object key;
    public final Producer action;
    public final ValueState firstState;
    public final ValueState secondState;

    public ValueSetter3(Object key, Producer action, ValueState firstState, ValueState secondState, byte kind) {
        this.kind = kind;
        this.key = key;
        this.action = action;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public Object invoke() {
        if (kind != 16) {
            throw new IllegalStateException("ValueSetter3 kind " + kind);
        }
        secondState.setValue(Boolean.FALSE);
        firstState.setValue(key);
        action.invoke();
        return UnitValue.INSTANCE;
    }
}
