package unnamed;

/** Stand-in: the State of a value a Transition animates (Transition.animateValue); it holds the target state's value. */
public final class AnimatedValue implements State {
    private final StateHolder2 value;

    public AnimatedValue(Object value) {
        this.value = new StateHolder2(value);
    }

    void update(Object target) {
        if (!java.util.Objects.equals(target, value.getValue())) value.setValue(target);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }
}
