package unnamed;

/** Thrown by Grid's byte reader (kind 9): a varint longer than 64 bits. */
public final class MalformedVarintException extends Exception {
    public MalformedVarintException() {
    }

}
