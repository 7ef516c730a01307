// Stand-in: Glance's SessionWorker as SwitchSuspendLambda kind 2 reads it: the key of the session it runs
// (k). No widget session worker runs here.
package androidx.glance.session;

public final class SessionWorker {
    public final String k;

    public SessionWorker(String k) {
        this.k = k;
    }
}
