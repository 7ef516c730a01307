package unnamed;

public abstract class ForwardingValue extends ValueSource {
    @Override
    public final Integer value() {
        return core().currentValue();
    }

    public abstract ValueSource base();

    public abstract IntDelegate core();
}
