package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app's merged effect lambdas; kind 26 is Badge.dialogBox's: when the box leaves the composition its item leaves the host.
 * Kind 4 is a library page's book click (DropdownContentBuilder): the book goes on the recent shelf (LoadBookCoroutine), in the page's scope.
 */
public final class lj3 implements Callback1 {
    private final Object host;
    private final Object key;
    public final byte kind;

    public lj3(DialogItemHost host, Object key, byte kind) {
        this.host = host;
        this.key = key;
        this.kind = kind;
    }

    public lj3(CoroutineScope scope, BookRepository2 repository, byte kind) {
        this.host = scope;
        this.key = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 4) {
            LoadBookCoroutine load = new LoadBookCoroutine((BookRepository2) key, ((Book) scope).path, System.currentTimeMillis());
            BuildersKt.launch((CoroutineScope) host, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (s, cont) -> load.invoke(cont));
            return kotlin.Unit.INSTANCE;
        }
        return (DisposableEffectResult) () -> ((DialogItemHost) host).items.remove(key);
    }
}
