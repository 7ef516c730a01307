package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** The app's merged effect lambdas; kind 26 is Badge.dialogBox's: when the box leaves the composition its item leaves the host. */
public final class lj3 implements Callback1 {
    private final b84 host;
    private final Object key;
    public final byte kind;

    public lj3(b84 host, Object key, byte kind) {
        this.host = host;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> host.items.remove(key);
    }
}
