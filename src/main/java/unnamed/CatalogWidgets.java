package unnamed;

import kotlin.jvm.functions.Function1;

/** The OPDS entry screen's parts: the cover, a download link's row and the proxy form's text fields. */
public final class CatalogWidgets {
    private CatalogWidgets() {
    }

    /** The entry's cover, loaded from its URL by the image loader, described by the URL. */
    public static void coverImage(Loader entry, Modifier modifier, boolean crop, Composer composer, int changed, int defaults) {
        String url = entry.coverUrl != null ? entry.coverUrl : entry.thumbnailUrl;
        ImageLoads.image(composer, url, url == null ? entry.title : url, modifier);
    }

    /**
     * A download link: its title (or type), then open once it is downloaded (path), the progress while
     * it downloads, else download; a long click refreshes the list.
     */
    public static void linkRow(BookInfo4 link, DownloadProgress progress, String path, Producer onDownload, Producer onOpen, Function1 onRefresh,
            Composer composer, int changed) {
        String title = link.title != null ? link.title : link.type != null ? link.type : link.href;
        UiKit.layout(composer, Modifier.b.with("longClick", (Producer) () -> onRefresh.invoke(link)), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.text((Composer) c, title, null);
            if (path != null) {
                UiKit.button((Composer) c, path, onOpen, null, null);
            } else if (progress != null) {
                UiKit.node((Composer) c, "progress", progress.downloaded + " / " + progress.total, null, null);
            } else {
                UiKit.button((Composer) c, "↓", onDownload, null, null);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A labelled text field (masked for a password) with its placeholder; a change hands the new text on. */
    public static void textField(String value, String label, String placeholder, boolean password, int keyboard, Function1 onChange,
            Composer composer, int changed, int defaults) {
        Modifier modifier = Modifier.b.with("label", label).with("onValueChange", onChange);
        if (placeholder != null) modifier = modifier.with("placeholder", placeholder);
        UiKit.node(composer, "textField", password ? "•".repeat(value == null ? 0 : value.length()) : value, modifier, null);
    }
}
