// Stand-in: marker type of the result a SessionCallback is handed (nothing calls members of it).
package unnamed;

public interface CallbackResult {
}
