package unnamed;

/** One filter a shelf offers, by the books it shows. */
public final class FilterOption {
    public final FilterType type;

    public FilterOption(FilterType type) {
        this.type = type;
    }
}
