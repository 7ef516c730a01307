package unnamed;

/** An unchecked wrapper of a failure; the tag tells which place threw it. */
public final class TaggedRuntimeException extends RuntimeException {
    public final byte tag;

    public TaggedRuntimeException(Throwable cause, byte tag) {
        super(cause);
        this.tag = tag;
    }
}
