package unnamed;

/** How a password check came out (ContentLambda3 kind 6 shows the wrong-password message on WRONG). */
public enum ValidationState {
    NONE,
    WRONG
}
