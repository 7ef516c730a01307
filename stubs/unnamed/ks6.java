// Stand-in for kotlinx.coroutines' SharingStarted.WhileSubscribed under its obfuscated name: the stop
// timeout and replay expiration (ms) of a shared flow.
package unnamed;

public final class ks6 {
    public final long stopTimeout;
    public final long replayExpiration;

    public ks6(long stopTimeout, long replayExpiration) {
        this.stopTimeout = stopTimeout;
        this.replayExpiration = replayExpiration;
    }
}
