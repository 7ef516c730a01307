package unnamed;

/**
 * The page grid's content (ColorPalettes.PageSeekBar, kind 3): a thumbnail per page, at most cap of
 * them, the current page marked; a click shows that page and hands its index to onCap.
 */
public final class ItemCallback implements Callback1 {
    private final ReaderController reader;
    private final int cap;
    private final Callback1 onCap;

    public ItemCallback(ReaderController reader, int cap, Callback1 onCap, byte kind) {
        this.reader = reader;
        this.cap = cap;
        this.onCap = onCap;
    }

    @Override
    public Object invoke(Object scope) {
        int count = Math.min(reader.pageCount.getIntValue(), cap);
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> cell = (itemScope, index, composer, changed) -> {
            int page = (Integer) index;
            Producer open = () -> {
                reader.goToPageIndex(page);
                onCap.invoke(page);
                return kotlin.Unit.INSTANCE;
            };
            ColorPalettes.PageThumbnail(reader, page, page == reader.currentPage.getIntValue(), open, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        };
        ((LazyItems) scope).items(count, null, null, cell);
        return kotlin.Unit.INSTANCE;
    }
}
