// Stand-in: the measurement SDK's frontend API client (not served); a marker that picks NamedThreadFactory's kind 0.
package unnamed;

public final class FrontendApiClient {
}
