// Stand-in: the ads SDK's listener of a failed ad load (its error code).
package unnamed;

public interface AdFailureListener {
    void onAdFailed(int errorCode);
}
