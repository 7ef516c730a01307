package unnamed;

/** A marker value told apart by its tag; JsonObjectMap.DEFAULT (tag 2) stands for JSON null. */
public final class ByteFlag {
    public final byte tag;

    public ByteFlag(byte tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag == 2 ? "null" : "ByteFlag(" + tag + ")";
    }
}
