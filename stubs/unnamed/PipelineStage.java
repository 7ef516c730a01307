package unnamed;

/** Stand-in for the HTTP client's pipeline phase (renamed in the app): a named step, compared by identity. */
public final class PipelineStage {
    public final byte kind;
    public final String name;

    public PipelineStage(byte kind, String name, boolean unused) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public String toString() {
        return "Phase('" + name + "')";
    }
}
