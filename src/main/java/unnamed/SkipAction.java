package unnamed;

/** The player row's previous (kind 0) and next (kind 1) buttons: the music player skips a track, else the read-aloud skips a segment; then onAction runs. */
public final class SkipAction implements Producer {
    private final boolean music;
    private final Producer onAction;
    private final byte kind;

    public SkipAction(boolean music, Boolean target, Producer onAction, byte kind) {
        this.music = music;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int direction = kind == 0 ? -1 : 1;
        if (music) {
            MusicPlayer.skipTrack(direction);
        } else {
            TtsController.INSTANCE.skipSegments(direction);
        }
        return onAction.invoke();
    }
}
