package unnamed;

/** Thrown by Grid's byte reader (kind 9): an offset off the reader's alignment. */
public final class AlignmentException extends Exception {
    public AlignmentException() {
    }

}
