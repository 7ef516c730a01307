package unnamed;

/**
 * Kind 10: the row of chips above the TTS pause field, one per punctuation mark the reader can pause
 * at; a chip is marked while its mark is in the pause symbols held in state, and a click adds or
 * removes it.
 */
public final class TopBarLambda implements ComposableContent {
    /** The marks offered as chips. */
    static final String PAUSE_MARKS = ".,;:!?";

    private final StateHolder2 state;

    public TopBarLambda(StateHolder2 state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        String symbols = (String) state.getValue();
        for (int i = 0; i < PAUSE_MARKS.length(); i++) {
            char mark = PAUSE_MARKS.charAt(i);
            boolean selected = symbols.indexOf(mark) >= 0;
            Producer toggle = () -> {
                String current = (String) state.getValue();
                state.setValue(current.indexOf(mark) >= 0 ? current.replace(String.valueOf(mark), "") : current + mark);
                return kotlin.Unit.INSTANCE;
            };
            Badge.checkableChip(String.valueOf(mark), selected, true, toggle, composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
