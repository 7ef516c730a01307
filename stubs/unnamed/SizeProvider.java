// Stand-in: Compose's State of a Size under a renamed name: the measured size of a piece of content,
// as the layout reports it (a PackedSize, width and height float bits).
package unnamed;

public final class SizeProvider {
    private PackedSize size = new PackedSize(0L);

    public Object get() {
        return size;
    }

    public void set(PackedSize size) {
        this.size = size;
    }
}
