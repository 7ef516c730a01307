/*
 * Future whose description shows the completer's tag. It reads the completer through completerRef,
 * which may hand back null once the completer is collected.
 */
package unnamed;

public final class CompleterDescriber extends BaseFuture {
    public final FutureHandle completer;

    public CompleterDescriber(FutureHandle futureHandle) {
        this.completer = futureHandle;
    }

    @Override
    public final String describe() {
        FutureCompleter futureCompleter = (FutureCompleter) this.completer.completerRef.get();
        if (futureCompleter == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        // A tag of abc gives tag=[abc].
        return "tag=[" + futureCompleter.tag + "]";
    }
}
