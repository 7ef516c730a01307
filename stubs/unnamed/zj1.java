package unnamed;

/** Stand-in: kotlinx.coroutines' DiagnosticCoroutineContextException under its renamed name (names the context, no stack). */
public final class zj1 extends RuntimeException {
    public zj1(q61 context) {
        super(String.valueOf(context));
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
