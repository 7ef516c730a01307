package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The voice popup's reset: the working list of the class's voices empties and the popup is done. */
public final class VoiceResetAction implements Producer {
    private final Producer onDone;
    public final String targetName;
    public final CoroutineScope scope;
    private final Playlist playlist;
    public final SettingsRepository repository;

    public VoiceResetAction(Producer onDone, String targetName, CoroutineScope scope, Playlist playlist, SettingsRepository repository) {
        this.onDone = onDone;
        this.targetName = targetName;
        this.scope = scope;
        this.playlist = playlist;
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        playlist.clear();
        onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
