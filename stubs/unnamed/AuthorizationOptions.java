// Stand-in: Google Identity Services' client options (none are set) under the app's renamed name.
package unnamed;

public final class AuthorizationOptions {
}
