package unnamed;

/** One entry of a pick list: the value that choosing its row puts in the list's value state (TypedThunk kind 1). */
public final class ListItemValue {
    public final Object value;

    public ListItemValue(Object value) {
        this.value = value;
    }
}
