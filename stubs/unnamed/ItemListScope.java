// Stand-in: Compose foundation's LazyListScope under another of the app's renamed names (LazyItems is
// the scope the lazy lists hand their content); addItems is its items(count, key, contentType) default.
package unnamed;

public interface ItemListScope {
    /** items(count, key) { itemContent }; bit 4 of mask: no content type. */
    static void addItems(ItemListScope scope, int count, Callback1 key, Object itemContent, int mask) {
        ((LazyItems) scope).items(count, key, null, itemContent);
    }
}
