package unnamed;

/**
 * The plans screen's do-nothing actions: kinds 10, 17 and 18 stand for an omitted click or
 * dismiss (a click on the price note's text is taken and dropped); kinds 12, 13 and 16 are the
 * plan switch and corner actions, which do nothing either.
 */
public final class Callback1Stub implements Producer {
    public final byte kind;

    public Callback1Stub(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
