package unnamed;

/** The player row's centre button: plays or pauses the music player, or starts or stops reading aloud; then onAction runs. */
public final class PlayPauseAction implements Producer {
    private final boolean music;
    private final Producer onAction;

    public PlayPauseAction(boolean music, boolean playing, Boolean target, Producer onAction) {
        this.music = music;
        this.onAction = onAction;
    }

    @Override
    public Object invoke() {
        if (music) {
            MusicPlayer.togglePlayback();
        } else {
            TtsController.toggleSpeaking();
        }
        return onAction.invoke();
    }
}
