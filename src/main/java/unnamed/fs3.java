package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Kind 0: the back row of the edition/debug screen: runs the screen's back action. */
public final class fs3 implements Producer {
    public final CoroutineScope navigator;
    public final Producer onBack;
    public final byte kind;

    public fs3(CoroutineScope navigator, Producer onBack, byte kind) {
        this.navigator = navigator;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onBack.invoke();
    }
}
