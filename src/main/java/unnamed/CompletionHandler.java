package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 1: when the sheet's hide job completes (however it ends), runs the follow-up action. */
public final class CompletionHandler implements Function1<Throwable, kotlin.Unit> {
    private final Producer action;
    private final byte kind;

    public CompletionHandler(Producer action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
