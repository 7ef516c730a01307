package unnamed;

/** Stand-in: the ads SDK's monitor around one reflective signal call (renamed): entered, told of an error, left. */
public interface CallMonitor {
    void enter();

    void error(Throwable error);

    void exit();
}
