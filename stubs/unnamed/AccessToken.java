// Stand-in: the crypto library's secret-key access token (a marker).
package unnamed;

public interface AccessToken {
}
