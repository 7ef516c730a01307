package unnamed;

import kotlin.coroutines.Continuation;

/** A move of a range to new bounds with an animation spec, in its scope. */
public final class RangeJob {
    public final UpdateScope scope;
    public final qk7 spec;
    public final Float start;
    public final Float end;

    public RangeJob(UpdateScope scope, qk7 spec, Float start, Float end, Continuation continuation) {
        this.scope = scope;
        this.spec = spec;
        this.start = start;
        this.end = end;
    }
}
