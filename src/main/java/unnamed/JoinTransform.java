package unnamed;

import kotlin.random.Random;

/**
 * The item transforms of AppSettings' joins: kind 15 writes a stored pair as one line (its two
 * parts, tab between), kind 16 gives one random hex digit per item (the install id).
 */
public final class JoinTransform implements Callback1 {
    public final byte kind;

    public JoinTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 15) {
            kotlin.Pair pair = (kotlin.Pair) item;
            return pair.getFirst() + "\t" + pair.getSecond();
        }
        return Integer.toHexString(Random.Default.nextInt(16));
    }
}
