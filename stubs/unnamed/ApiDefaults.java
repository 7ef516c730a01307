// Stand-in: the ads SDK's renamed holder of an API response's defaults (ApiResponse.DEFAULT, built
// with kind 14); no file reads its members, so it keeps only its kind.
package unnamed;

public final class ApiDefaults {
    public final byte kind;

    public ApiDefaults(byte kind) {
        this.kind = kind;
    }
}
