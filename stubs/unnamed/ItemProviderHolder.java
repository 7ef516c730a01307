// Stand-in: Compose foundation's LazyGridItemProvider as the grid's measured-item provider reads it: an item's
// key, and its content (the lazy item provider) for the item's content type.
package unnamed;

public final class ItemProviderHolder {
    public final LazyItemProvider content;

    public ItemProviderHolder(LazyItemProvider content) {
        this.content = content;
    }

    public Object getKey(int index) {
        return content.getKey(index);
    }
}
