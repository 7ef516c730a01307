package unnamed;

/**
 * The read-aloud session the reader hands over to the main screen when it closes while its book is
 * being read aloud: the book's path, whether it was speaking, and the active and paused flags.
 */
public final class ReadAloudState {
    private ReadAloudState() {
    }

    public static final a25 bookPathState = new a25(null);
    public static final a25 activeState = new a25(Boolean.FALSE);
    public static final a25 pausedState = new a25(Boolean.FALSE);
    public static boolean wasSpeaking;
}
