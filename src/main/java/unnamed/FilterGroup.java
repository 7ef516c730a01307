package unnamed;

/** One entry of a widget's book list: value is the book file's path (its row opens it). */
public final class FilterGroup {
    public final String value;

    public FilterGroup(String value) {
        this.value = value;
    }
}
