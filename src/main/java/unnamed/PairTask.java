package unnamed;

import kotlin.Unit;

/** Takes the answer of the billing check for its pair of texts (TaskRunner's default kind, kind 1); result holds it. */
public final class PairTask implements Callback1 {
    public final String first;
    public final String second;
    public final byte kind;
    public Object result;

    public PairTask(String first, String second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        this.result = result;
        return Unit.INSTANCE;
    }
}
