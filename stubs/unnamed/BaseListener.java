// Stand-in: the base of Compose UI's pointer-input node (StreamListener) under a renamed name: the one
// callback that StreamListener overrides, onClose.
package unnamed;

public interface BaseListener {
    void onClose();
}
