// Stand-in: the handler a fallback executor hands rejected work's errors to.
package unnamed;

public interface ErrorHandler {
    void handle(Throwable error);
}
