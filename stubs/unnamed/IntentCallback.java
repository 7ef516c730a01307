// Stand-in: the callback of an intent request (a marker).
package unnamed;

public interface IntentCallback {
}
