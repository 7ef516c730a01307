package unnamed;

/** Kind 23: the name a tab is saved under (TabSettings joins the hidden tabs with it). */
public final class SequenceTagFilter implements Callback1 {
    public final byte kind;

    public SequenceTagFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tab) {
        return ((TabType) tab).name();
    }
}
