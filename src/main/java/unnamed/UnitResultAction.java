/*
 * Returns in7.a for ids 0 and 1 and Boolean.TRUE for any other id, negative byte values included;
 * invoke changes no state.
 */
package unnamed;

public final class UnitResultAction implements Producer {
    public final byte id;
    public final StateHolder5 holder;

    public UnitResultAction(StateHolder5 holder, byte id) {
        this.id = id;
        this.holder = holder;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        in7 unit = in7.a;
        switch (this.id) {
            case 0:
            case 1:
                return unit;
            default:
                return Boolean.TRUE;
        }
    }
}
