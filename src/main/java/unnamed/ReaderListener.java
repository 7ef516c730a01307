/*
 * Marker interface for reader callbacks that adds nothing to BaseCallback.
 */
package unnamed;

public interface ReaderListener extends BaseCallback {
}
