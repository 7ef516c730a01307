/*
 * Hands out a new BasicSession for every call, ignoring the request and options.
 */
package unnamed;

public final class SessionFactory implements SessionProvider {
    @Override
    public final ProvidedSession createSession(SessionRequest request, SessionOptions options) {
        return new BasicSession();
    }
}
