// Stand-in: a renamed library type that MultiTypeHolder's image-request role (the request's
// fetcher factory) and the Compose code (an interaction source) hand on; load keeps the book
// source its images are read from; as an interaction source (SessionController's hover) it publishes
// interactions to its collectors.
package unnamed;

public class ImageSource {
    public BookSource source;

    /** The interactions this source publishes (MutableInteractionSource.interactions). */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> interactions =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    /** Publishes an interaction (emit). */
    public void open(Object interaction) {
        interactions.tryEmit(interaction);
    }

    /** Publishes an interaction without waiting (tryEmit). */
    public void close(Object interaction) {
        interactions.tryEmit(interaction);
    }

    public Object load(BookSource source, kotlin.coroutines.Continuation<?> continuation) {
        this.source = source;
        return kotlin.Unit.INSTANCE;
    }
}
