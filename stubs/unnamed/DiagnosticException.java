package unnamed;

/** Stand-in: the Compose runtime's DiagnosticComposeException: the composition trace added to a failure as a suppressed exception. */
public final class DiagnosticException extends RuntimeException {
    public final DiagnosticInfo info;

    public DiagnosticException(DiagnosticInfo info) {
        super("Composition stack when thrown:\n" + info.entries);
        this.info = info;
    }
}
