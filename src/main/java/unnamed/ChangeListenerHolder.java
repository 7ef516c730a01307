package unnamed;

/** Holds the one listener that is told of changes (MultiLambda kind 28 sets it). */
public final class ChangeListenerHolder {
    public ChangeListener listener;
}
