// Stand-in: the ads SDK's listener of a video surface's frames (renamed iv9), told on the main thread.
package unnamed;

public interface iv9 {
    void onFrame();
}
