/*
 * Lifecycle contract that adds a destroy callback to BaseLifecycle.
 */
package unnamed;

public interface Lifecycle extends BaseLifecycle {
    void onDestroy();
}
