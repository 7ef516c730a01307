package unnamed;

/** One entry of TextSegmenter2.splitSentences: its text, where it starts and ends in the paragraph, and whether a break follows it. */
public final class Sentence {
    public final String text;
    public final int start;
    public final int end;
    public final boolean endsSentence;

    public Sentence(String text, int start, int end, boolean endsSentence) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.endsSentence = endsSentence;
    }
}
