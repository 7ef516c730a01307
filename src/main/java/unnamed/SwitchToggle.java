/*
 * Built with the value shown at that composition. Each click passes its negation to onChange, so a
 * switch showing true sends false.
 */
package unnamed;

/** WoodSwitch's click: reports the switch's opposite value. */
public final class SwitchToggle implements Producer {
    public final Callback1 onChange;
    public final boolean value;

    public SwitchToggle(Callback1 onChange, boolean value) {
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.onChange.invoke(Boolean.valueOf(!this.value));
        return kotlin.Unit.INSTANCE;
    }
}
