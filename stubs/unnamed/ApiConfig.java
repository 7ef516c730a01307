// Stand-in: the ads SDK's renamed request configuration that an ApiResponse keeps; no file reads its members.
package unnamed;

public final class ApiConfig {
}
