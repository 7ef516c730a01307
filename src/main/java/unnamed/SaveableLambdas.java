package unnamed;

/** The first values of the bookmarks screen's saveable states: kind 26 an empty search query, kind 27 a closed search bar. */
public final class SaveableLambdas implements Callback0 {
    private final byte kind;

    public SaveableLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(kind == 26 ? "" : Boolean.FALSE);
    }
}
