package unnamed;

/** The reader's lock switch (ReaderState.locked): a snapshot state holding whether the page is locked. */
public final class ParsingStateMachine extends StateHolder2 {
    public ParsingStateMachine(Object value) {
        super(value);
    }
}
