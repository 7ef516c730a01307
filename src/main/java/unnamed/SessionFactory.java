package unnamed;

public final class SessionFactory implements SessionProvider {
    @Override
    public final Session createSession(SessionRequest request, SessionOptions options) {
        return new BasicSession();
    }
}
