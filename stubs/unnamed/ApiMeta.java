// Stand-in: the ads SDK's renamed response metadata that an ApiResponse keeps; no file reads its members.
package unnamed;

public final class ApiMeta {
}
