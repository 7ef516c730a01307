package unnamed;

/** Stand-in: the closed marker of a renamed kotlinx.coroutines channel (a is the close cause). */
public final class vo0 {
    public final Throwable a;

    public vo0(Throwable cause) {
        this.a = cause;
    }
}
