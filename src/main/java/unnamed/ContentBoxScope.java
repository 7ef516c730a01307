package unnamed;

/** The scope of a content box: the state it shows (a value) and the constraints it was measured with. */
public final class ContentBoxScope {
    public final IntHolder stateHolder;
    public final long constraints;

    public ContentBoxScope(IntHolder stateHolder, long constraints) {
        this.stateHolder = stateHolder;
        this.constraints = constraints;
    }
}
