package unnamed;

/** Stand-in for ktor's InvalidPhaseException: a phase that a pipeline does not hold was named. */
public final class PhaseNotRegisteredException extends Exception {
    public final byte kind;

    public PhaseNotRegisteredException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
