package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The rules file list's save (ColorPalettes.showReplacementList, kind 7): the edited rules are
 * written to the voice's rules file and loaded again (TtsController.importVoice), in the popup's scope.
 */
public final class ItemActionLambda implements Callback1 {
    private final CoroutineScope scope;
    private final String voiceId;
    private final SettingsRepository repository;

    public ItemActionLambda(CoroutineScope scope, String voiceId, SettingsRepository repository, byte kind) {
        this.scope = scope;
        this.voiceId = voiceId;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object rules) {
        List<Replacement> list = new ArrayList<>((List<Replacement>) rules);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> TtsController.INSTANCE.importVoice(voiceId, list, (kotlin.coroutines.Continuation) continuation));
        return kotlin.Unit.INSTANCE;
    }
}
