/*
 * An ia3 node whose m makes up to two attempts to hand off to a child found by ta3.R before
 * completing the job itself.
 */
package unnamed;

public final class ResumeOnCancel extends ia3 {
    public final ta3 owner;
    public final ma3 node;
    public final mm0 proposal;
    public final Object state;

    public ResumeOnCancel(ta3 owner, ma3 node, mm0 proposal, Object state) {
        this.owner = owner;
        this.node = node;
        this.proposal = proposal;
        this.state = state;
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final void m(Throwable cause) {
        // First attempt: if R finds a child and b0 accepts it, nothing more is done.
        mm0 child = ta3.R(this.proposal);
        ta3 job = this.owner;
        ma3 finishing = this.node;
        Object finalState = this.state;
        if (child != null && job.b0(finishing, child, finalState)) {
            return;
        }
        // Otherwise finishing.a gets d(new xu3(2), 2) before R is asked again; if there is still
        // no child or b0 refuses, the job completes through l with the state y computes.
        finishing.a.d(new xu3(2), 2);
        mm0 nextChild = ta3.R(this.proposal);
        if (nextChild == null || !job.b0(finishing, nextChild, finalState)) {
            job.l(job.y(finishing, finalState));
        }
    }
}
