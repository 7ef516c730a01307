// Stand-in: coil's ViewTargetRequestDelegate (coil is not served here) under its renamed name: the
// job loading into a view (e), the lifecycle it follows (d) and the view target observing that
// lifecycle (c); when the lifecycle is destroyed, the job is cancelled.
package unnamed;

public final class ku7 implements ws3 {
    public final at3 d;
    public final kotlinx.coroutines.Job e;
    public final fk2 c;

    public ku7(at3 lifecycle, kotlinx.coroutines.Job job, fk2 target) {
        this.d = lifecycle;
        this.e = job;
        this.c = target;
    }

    @Override
    public void onStateChanged(ms3 state) {
        if (state == ms3.DESTROYED) {
            e.cancel(null);
        }
    }
}
