// Stand-in: Compose foundation's platform magnifier (show at a position, dismiss, size, update).
package unnamed;

public interface MagnifierApi {
    void show(float zoom, long sourceCenter, long magnifierCenter);

    void dismiss();

    long getPackedSize();

    void update();
}
