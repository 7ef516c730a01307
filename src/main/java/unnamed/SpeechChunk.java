package unnamed;

/** One chunk of text read aloud (SwitchSuspendLambda kind 0): its text, where it starts and its pause weight. */
public final class SpeechChunk {
    public final String text;
    public final int start;
    public final float weight;

    public SpeechChunk(String text, int start, float weight) {
        this.text = text;
        this.start = start;
        this.weight = weight;
    }
}
