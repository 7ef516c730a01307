/*
 * Callback that receives event payloads and key strings from its caller.
 */
package unnamed;

public interface EventCallback {

    void onEvent(EventPayload event);

    void onKey(String key);
}
