/*
 * Callback contract with a begin hook, an end hook and a per-item hook.
 */
package unnamed;

public interface StateListener {
    void onBegin();

    void onEnd();

    void onItem(StateItem item);
}
