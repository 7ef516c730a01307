package unnamed;

/** A semantics value to write on a node (TaggedDispatcher tag 4 hands it to WriterUtils). */
public final class WriteRequest {
    public final Object value;

    public WriteRequest(Object value) {
        this.value = value;
    }
}
