/*
 * Applies an incoming NPA decision and its timestamp to NpaSettings, under two feature flags. One
 * flag drops decisions entirely; the other decides whether the decision itself or -1 is stored.
 */
package unnamed;

public final class NpaDecisionReceiver {

    public final NpaSettings owner;

    public NpaDecisionReceiver(NpaSettings settings) {
        this.owner = settings;
    }

    public final void handleDecision(int i, long j) {
        long lastTimestamp = 0;
        boolean ignoreDecision = ((Boolean) FlagSource.INSTANCE.reader.get(FeatureFlags.IGNORE_NPA_DECISION)).booleanValue();
        NpaSettings settings = this.owner;
        if (ignoreDecision) {
            return;
        }
        settings.ensureLoaded();
        // The stored timestamp is read under the settings lock, after ensureLoaded has run.
        synchronized (settings.lock) {
            lastTimestamp = settings.npaTimestamp;
        }
        // Decisions older than the stored timestamp are dropped; equal timestamps are accepted.
        if (j - lastTimestamp < 0) {
            ErrorReporter.warn("Receiving npa decision in the past, ignoring.");
            return;
        }
        if (!((Boolean) FlagSource.INSTANCE.reader.get(FeatureFlags.STORE_NPA_DECISION)).booleanValue()) {
            settings.setNpaDecision(-1);
            settings.setNpaTimestamp(j);
        } else {
            settings.setNpaDecision(i);
            settings.setNpaTimestamp(j);
        }
    }
}
