// Stand-in for the ads SDK's stored settings as NpaDecisionReceiver uses them: the user's
// non-personalized-ads decision and the time it was made, kept in memory (no ads service here).
package unnamed;

final class NpaSettings {
    final Object lock = new Object();
    long npaTimestamp;
    int npaDecision = -1;

    /** The settings are in memory: there is nothing to load. */
    void ensureLoaded() {
    }

    void setNpaDecision(int decision) {
        synchronized (lock) {
            npaDecision = decision;
        }
    }

    void setNpaTimestamp(long timestamp) {
        synchronized (lock) {
            npaTimestamp = timestamp;
        }
    }
}
