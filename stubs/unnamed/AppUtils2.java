package unnamed;

/**
 * Stand-in: Compose's Updater and node helpers under one of the app's renamed names (see NodeUpdater);
 * buildErrorMessage is kotlinx.serialization.json's decoding error text;
 * createStateFlowDefault is kotlinx's async with its defaults (a Deferred, which is also the Job launch gives).
 */
public final class AppUtils2 extends NodeUpdater {
    private AppUtils2() {
    }

    /** kotlinx.serialization.json's decoding error text: the offset (when known), the message, the path, a hint and the input. */
    public static String buildErrorMessage(int offset, String message, String path, String hint, CharSequence input) {
        StringBuilder text = new StringBuilder(offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message);
        if (path != null) {
            text.append(" at path: ").append(path);
        }
        if (hint != null) {
            text.append('\n').append(hint);
        }
        if (input != null) {
            text.append("\nJSON input: ").append(input);
        }
        return text.toString();
    }

    /** kotlinx's withContext: runs block (a suspend lambda of the scope) in context and suspends until it is done. */
    /** A title over its subtitle (what ShelfItemContent kinds 0-3 show). */
    public static void showNowPlaying(String title, String subtitle, Composer composer, int changed) {
        UiKit.layout(composer, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.text((Composer) c, title, null);
            UiKit.text((Composer) c, subtitle, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static Object runInContextSuspend(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        return Launcher.withContext(context, block, continuation);
    }

    /**
     * The app's own: a placed widget's settings, from the preferences "widget_<id>" (the book
     * widget's path under "path", as its pin receiver stores it); defaults where a key is unset.
     */
    public static WidgetSettings loadWidgetConfig(android.content.Context context, int widgetId) {
        android.content.SharedPreferences p = context.getSharedPreferences("widget_" + widgetId, 0);
        WidgetSettings d = new WidgetSettings(p.getString("path", ""));
        WidgetLayout layout = d.layout;
        for (WidgetLayout l : WidgetLayout.values()) {
            if (l.code == p.getInt("layout", d.layout.code)) {
                layout = l;
            }
        }
        return new WidgetSettings(WidgetSource.valueOf(p.getString("source", d.source.name())), p.getString("tag", d.tag), layout,
                p.getInt("count", d.count), d.path, p.getInt("coverWidth", d.coverWidth), p.getBoolean("fillHeight", d.fillHeight),
                p.getInt("ground", d.ground), p.getInt("transparency", d.transparency));
    }

    /** LazyColumn(modifier) { content } (part of the Compose UI stand-in, see LazyItems). */
    public static void showJsonContent(Modifier modifier, Callback1 content, Composer composer, int changed) {
        LazyItems.compose(composer, "list", modifier, content);
    }

    /** kotlinx.coroutines' async under its renamed name; mask bits 1 and 2 leave context and start at their defaults. */
    public static kotlinx.coroutines.Deferred createStateFlowDefault(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        if ((mask & 2) != 0 || start == null) start = kotlinx.coroutines.CoroutineStart.DEFAULT;
        return kotlinx.coroutines.BuildersKt.async(scope, context, start, block);
    }

    /** The app's own catalog search step: the page at url opened after screen (see loadSearchPage). */
    public static Object loadPlaylist(Playlist pages, ObservableState loading, SearchScreenState screen, String url, String title,
            boolean replace, kotlin.coroutines.Continuation completion) {
        return CatalogSearchPartsKt.loadSearchPage(pages, loading, screen, url, title, replace, completion);
    }

    /** kotlinx's launch with its defaults (see CoroutineLauncher). */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /**
     * The app's own (LaunchAction): the next item of the list after the one at index whose text
     * holds the query (any case), wrapping round to the start; found, the item, and wrapped tell
     * the outcome, busy is true while it runs. An empty query finds nothing.
     */
    public static void searchNextItem(Playlist items, a25 query, a25 index, a25 match, a25 found, a25 wrapped, a25 busy) {
        busy.setValue(Boolean.TRUE);
        String q = query.getValue() == null ? "" : query.getValue().toString().toLowerCase(java.util.Locale.ROOT);
        int from = index.getValue() instanceof Integer ? (Integer) index.getValue() : -1;
        int hit = -1;
        for (int step = 1; !q.isEmpty() && step <= items.size() && hit < 0; step++) {
            int i = Math.floorMod(from + step, items.size());
            if (String.valueOf(items.get(i)).toLowerCase(java.util.Locale.ROOT).contains(q)) hit = i;
        }
        found.setValue(hit >= 0);
        if (hit >= 0) {
            wrapped.setValue(hit <= from);
            index.setValue(hit);
            match.setValue(items.get(hit));
        }
        busy.setValue(Boolean.FALSE);
    }

    /** The step between a layout node's key hash and its modifier (see NodeUpdater). */
    public static void applyCompositeKeyHash(Composer composer) {
        syncNode(composer);
    }

    /** Closes what a pick was made in: the state (a shown flag) becomes false. */
    public static void resetSelection(MutableState shown) {
        shown.setValue(Boolean.FALSE);
    }
}
