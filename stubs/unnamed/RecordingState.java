// Stand-in: whether an InputBuffer is recording a token.
package unnamed;

public enum RecordingState {
    IDLE,
    ACTIVE
}
