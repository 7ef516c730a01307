/*
 * Receives a switch's new value and writes it into toggle as it is, with no cast or check.
 */
package unnamed;

/** The app settings' toggle (kind 28): keeps the switch's new state. */
public final class SettingsLambda implements Callback1 {
    public final BookRepository2 repository;
    public final StateHolder2 toggle;
    public final StateHolder2 second;
    public final StateHolder2 third;
    public final byte kind;

    public SettingsLambda(BookRepository2 repository, StateHolder2 toggle, StateHolder2 second, StateHolder2 third, byte kind) {
        this.repository = repository;
        this.toggle = toggle;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Any value is stored, null included. Only toggle changes on each call.
        toggle.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
