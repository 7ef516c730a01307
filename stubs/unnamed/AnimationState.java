package unnamed;

/**
 * Stand-in: Compose animation's AnimationState (an Animatable's current value). The stand-in does
 * not animate: once an effect binds it to a target state, its value is the target's current value.
 */
public final class AnimationState implements State, androidx.compose.runtime.State<Object> {
    private final Object initial;
    public ReadableState target;

    public AnimationState(Object initial) {
        this.initial = initial;
    }

    @Override
    public Object getValue() {
        return target != null ? target.getValue() : initial;
    }
}
