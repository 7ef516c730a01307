package unnamed;

/** A state with an ordered level (SuspendWorker kind 8 checks a state against a highest level). */
public final class LevelState implements StateValue {
    public final int level;

    public LevelState(int level) {
        this.level = level;
    }

    @Override
    public Object getValue() {
        return level;
    }
}
