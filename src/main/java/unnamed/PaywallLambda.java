package unnamed;

/** Kind 15: the plan card's price label click beside its own expanding: nothing more (the label opens its details itself). */
public final class PaywallLambda implements Producer {
    public final byte kind;

    public PaywallLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
