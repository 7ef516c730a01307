package unnamed;

/** A gate that lets everything through (DispatchFunction3 kind 22 answers true for it). */
public final class Gate {
    public static final Gate INSTANCE = new Gate();

    private Gate() {
    }
}
