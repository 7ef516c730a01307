// Stand-in: the renamed callback of the Play store version check: the store's answer, or null after the
// last retry failed.
package unnamed;

public interface VersionCallback {
    void onResult(StoreVersionResult result);
}
