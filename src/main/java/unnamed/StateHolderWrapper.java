/*
 * Exposes a zo state and forwards each dispatched action to that state's a method. copy returns a
 * wrapper around a new zo, not one holding the current state.
 */
package unnamed;

public final class StateHolderWrapper implements l0, w2 {

    public final zo state;

    public StateHolderWrapper(zo state) {
        this.state = state;
    }

    @Override
    public final zo getState() {
        return this.state;
    }

    @Override
    public final void dispatch(af2 action) {
        this.state.a(action);
    }

    @Override
    public final l0 copy() {
        return new StateHolderWrapper(new zo((byte) 0));
    }
}
