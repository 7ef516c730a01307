package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The replacement list's preview effect (ColorPalettes.showReplacementList): applies the working
 * rules to the current read-aloud segment and stores the result and the errors of the rules (by
 * index) in the preview pair; the pending flag turns off once the preview stands.
 */
public final class GetTextAtCoroutine implements SuspendFunction2 {
    private final StateHolder2 pending;
    private final String segment;
    private final List rules;
    private final StateHolder2 preview;

    public GetTextAtCoroutine(StateHolder2 pending, String segment, List rules, StateHolder2 preview, Continuation completion) {
        this.pending = pending;
        this.segment = segment;
        this.rules = rules;
        this.preview = preview;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlin.Pair result = TtsController.INSTANCE.applyBookRules(segment, new java.util.ArrayList<Replacement>(rules));
        preview.setValue(new Pair2(result.getFirst(), result.getSecond()));
        pending.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
