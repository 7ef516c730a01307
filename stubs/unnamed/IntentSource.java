// Stand-in: a holder of an intent to start (a marker).
package unnamed;

public interface IntentSource {
}
