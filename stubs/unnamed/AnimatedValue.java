package unnamed;

/** Stand-in: the State of a value a Transition animates (Transition.animateValue); it holds the target state's value. */
public final class AnimatedValue implements State {
    private final StateHolder2 value;

    public AnimatedValue(Object value) {
        this.value = new StateHolder2(value);
    }

    /** As an Animatable (initial value, converter, visibility threshold): its state is the value shown. */
    public AnimationState state;

    public AnimatedValue(Object initial, VectorConverter converter, Object threshold, int defaults) {
        this(initial);
        this.state = new AnimationState(initial);
    }

    void update(Object target) {
        if (!java.util.Objects.equals(target, value.getValue())) value.setValue(target);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }
}
