// Stand-in: an outside library's session factory type that SessionFactory implements: a provider makes
// a session for a request and its options. The session and options carry nothing that a caller reads.
package unnamed;

public interface SessionProvider {
    ProvidedSession createSession(SessionRequest request, SessionOptions options);
}

/** A session that a provider made. */
interface ProvidedSession {
}

/** The options of a session request. */
final class SessionOptions {
}

/** A session with no state of its own. */
final class BasicSession implements ProvidedSession {
}
