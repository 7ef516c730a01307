package unnamed;

/**
 * One catalog entry of the discover grid (kind 2, ComposeListRenderer.ShowItemList): its cover
 * (loaded by the image loader) and title, its authors below; a click hands the entry to onOpen.
 */
public final class ItemContentLambda implements ComposableContent {
    public final Callback1 onOpen;
    public final byte kind;

    public ItemContentLambda(Callback1 onOpen, byte kind) {
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Loader entry = (Loader) item;
        UiKit.node(composer, "column", null, UiKit.clickable(Modifier.b, (Producer) () -> onOpen.invoke(entry)),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    String cover = entry.coverUrl != null ? entry.coverUrl : entry.thumbnailUrl;
                    ImageLoads.image((Composer) c, cover, cover, null);
                    UiKit.text((Composer) c, entry.title, null);
                    if (!entry.authors.isEmpty()) {
                        UiKit.text((Composer) c, String.join(", ", entry.authors), null);
                    }
                    return kotlin.Unit.INSTANCE;
                });
        return kotlin.Unit.INSTANCE;
    }
}
