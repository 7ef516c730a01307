// Stand-in: the event of a session that ended with an error.
package unnamed;

public final class ErrorState {
    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }
}
