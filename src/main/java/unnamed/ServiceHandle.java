package unnamed;

/** The handle of the billing service that TaskRunner's default kind looks up before it connects. */
public final class ServiceHandle {
}
