/*
 * Wraps another resolver and adds backoff bookkeeping on a shared context held by the resolver
 * state. Each call is forwarded to the delegate, and the delegate's result is returned unchanged.
 * A failed result may schedule a retry task after a delay taken from a retry policy that is
 * created lazily. A successful result posts a reset task to the same executor. Both branches start
 * the executor before they hand it work.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public final class DnsBackoffResolver extends DelegatingResolver {
    public final ResolverState state;
    public final DelegatingResolver delegate;

    public DnsBackoffResolver(ResolverState resolverState, DelegatingResolver delegatingResolver) {
        this.state = resolverState;
        this.delegate = delegatingResolver;
    }

    @Override
    public final ResolveResult resolveWithBackoff(ResolutionData resolutionData) {
        DelegatingResolver delegatingResolver = this.delegate;
        ResolveResult refs = delegatingResolver.resolveWithBackoff(resolutionData);
        ResolverState resolverState = this.state;
        boolean ok = refs.isOk();
        DnsBackoffContext dnsBackoffContext = resolverState.context;
        if (!ok) {
            BackoffTask backoffTask = new BackoffTask(resolverState, (byte) 19);
            dnsBackoffContext.executor.ensureStarted();
            // The policy is made on the first failure and kept on the context, so later failures
            // take their delays from the same policy object.
            if (dnsBackoffContext.policy == null) {
                dnsBackoffContext.policy = GoogleAuthHelper.createRetryPolicy();
            }
            BoundaryDelegate boundaryDelegate = dnsBackoffContext.pending;
            // A backoff that is still pending is left alone
            if (boundaryDelegate == null || ((BoundaryState) boundaryDelegate.state).active || ((BoundaryState) boundaryDelegate.state).scheduled) {
                // The delay is in nanoseconds, matching the TimeUnit passed to schedule.
                long nextDelay = dnsBackoffContext.policy.nextDelay();
                // The returned handle is kept in pending, which the condition above inspects on
                // the next failure.
                dnsBackoffContext.pending = dnsBackoffContext.executor.schedule(backoffTask, nextDelay, TimeUnit.NANOSECONDS, dnsBackoffContext.owner);
                DnsBackoffContext.logger
                        .log(Level.FINE, "Scheduling DNS resolution backoff for {0}ns", Long.valueOf(nextDelay));
            }
        } else {
            // A success posts a reset task right away instead of scheduling it.
            dnsBackoffContext.executor.ensureStarted();
            dnsBackoffContext.executor.execute(new ResetTask(dnsBackoffContext, (byte) 11));
        }
        return refs;
    }
}
