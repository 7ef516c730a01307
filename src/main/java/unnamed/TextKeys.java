package unnamed;

/** Text resources of the search bars (a generated resource table). */
public final class TextKeys {
    public static final LazyHolder searchHint = ResourceTable.string("search_hint");

    private TextKeys() {
    }
}
