/*
 * Each run builds a fresh instance through create and calls its invokeSuspend, which checks the
 * result for failure and then acts only while TtsController is speaking.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Kind 8: speaks the current segment again, so a changed speed or pitch is heard at once. */
public final class SpeechRestartTask extends CoroutineLambda implements Function2 {
    private final byte kind;

    public SpeechRestartTask(Object unused, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A new instance per start keeps each run's continuation separate; the value is dropped
        // and kind carried over.
        return new SpeechRestartTask(null, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SpeechRestartTask) create(scope, (Continuation) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Not speaking means nothing to restart, so a stopped reader stays silent.
        if (TtsController.isSpeaking()) {
            TtsController.INSTANCE.speakFromIndex(TtsController.INSTANCE.getCurrentIndex());
        }
        return UnitResult.INSTANCE;
    }
}
