package unnamed;

/**
 * Stand-in: Compose animation's Transition (updateTransition; renamed in the app). The node tree
 * runs no frames, so a new target is reached at once: the current state is the target and the last
 * segment records where it came from.
 */
public final class PhaseTransition {
    public final StateHolder2 targetState;
    private Object currentState;
    private TransitionSegment segment;

    public PhaseTransition(Object initialState) {
        targetState = new StateHolder2(initialState);
        currentState = initialState;
        segment = new TransitionSegment(initialState, initialState);
    }

    void updateTarget(Object target) {
        if (!java.util.Objects.equals(target, targetState.getValue())) {
            segment = new TransitionSegment(currentState, target);
            targetState.setValue(target);
        }
        currentState = target;
    }

    public Object getCurrentState() {
        return currentState;
    }

    public TransitionSegment getSegment() {
        return segment;
    }
}
