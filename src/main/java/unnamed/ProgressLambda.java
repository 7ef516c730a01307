/*
 * Turns two observed counters into a completion fraction; invoke reads both on each call, so the
 * result follows their current values.
 */
package unnamed;

/** The app's merged progress producers; kind 10 gives done / total (0..1). */
public final class ProgressLambda implements Producer {
    public final IndexHolder done;
    public final IndexHolder total;
    public final byte kind;

    public ProgressLambda(IndexHolder done, IndexHolder total, byte kind) {
        this.done = done;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int all = total.getIntValue();
        // A total of 0 or less gives 0 instead of dividing; otherwise done 3 of 4 gives 0.75, and
        // done 5 of 4 is capped at 1.
        return all <= 0 ? 0f : Math.min(1f, done.getIntValue() / (float) all);
    }
}
