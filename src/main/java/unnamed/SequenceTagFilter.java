package unnamed;

/** Kind 23: the name a tab is saved under (TabSettings joins the hidden tabs with it). */
public final class SequenceTagFilter implements Callback1 {
    public final byte kind;
    /** Kind 24: where the match is kept. */
    public final Column found;

    public SequenceTagFilter(byte kind) {
        this(null, kind);
    }

    /** Kind 24: a hover-icon node's ancestors (AbstractSurfaceNode.refreshTarget): the nearest with the pointer in its bounds. */
    public SequenceTagFilter(Column found, byte kind) {
        this.found = found;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tab) {
        if (kind == 24) {
            if (((AbstractSurfaceNode) tab).pending) {
                found.value = tab;
                return false;
            }
            return true;
        }
        return ((TabType) tab).name();
    }
}
