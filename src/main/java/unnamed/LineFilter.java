package unnamed;

/** The line filter of a file read as lines (kind 9): keeps the lines that are not blank. */
public final class LineFilter implements Callback1 {
    public final byte kind;

    public LineFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object line) {
        return !((String) line).trim().isEmpty();
    }
}
