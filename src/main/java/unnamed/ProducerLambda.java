package unnamed;

/** The list renderer's fixed producers: kind 12 is the music indicator's click (play or pause the music player), kind 15 makes the cards' shape (rounded by CornerRadius). */
public final class ProducerLambda implements Producer {
    private final byte kind;

    public ProducerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 15) {
            return Shape.rounded(ComposeListRenderer.CornerRadius);
        }
        MusicPlayer.togglePlayback();
        return kotlin.Unit.INSTANCE;
    }
}
