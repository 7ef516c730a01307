package unnamed;

/**
 * Kind 10: the row of chips above the TTS pause field, one per punctuation mark the reader can pause
 * at; a chip is marked while its mark is in the pause symbols held in state, and a click adds or
 * removes it. Kind 0: the file browser's top bar: with books or folders selected, their count and a
 * button that clears both selections; otherwise the browser's title.
 */
public final class TopBarLambda implements ComposableContent {
    /** The marks offered as chips. */
    static final String PAUSE_MARKS = ".,;:!?";

    private final StateHolder2 state;
    private final Producer contentPadding;
    private final StateHolder2 selectedFolders;
    private final byte kind;

    public TopBarLambda(StateHolder2 state, byte kind) {
        this.state = state;
        this.contentPadding = null;
        this.selectedFolders = null;
        this.kind = kind;
    }

    public TopBarLambda(Producer contentPadding, StateHolder2 selectedBooks, StateHolder2 selectedFolders, byte kind) {
        this.state = selectedBooks;
        this.contentPadding = contentPadding;
        this.selectedFolders = selectedFolders;
        this.kind = kind;
    }

    /** Kind 0's bar (a two-argument composable: composer, changed); kind 10's chips when their flow row composes them so. */
    public Object invoke(Object composerArg, Object changed) {
        if (kind == 10) {
            return invoke(null, composerArg, changed);
        }
        Composer composer = (Composer) composerArg;
        int count = ((java.util.Set) state.getValue()).size() + ((java.util.Set) selectedFolders.getValue()).size();
        UiKit.node(composer, "topBar", null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            if (count > 0) {
                UiKit.text((Composer) c, count + " selected", null);
                UiKit.button((Composer) c, "Clear", (Producer) () -> {
                    state.setValue(SuspendMarker.INSTANCE);
                    selectedFolders.setValue(SuspendMarker.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                }, null, null);
            } else {
                UiKit.text((Composer) c, "Files", null);
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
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
