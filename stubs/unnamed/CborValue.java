// Stand-in: the base of the CBOR values (also named EncodedValue): values order first by their
// major type (the top three bits of the initial byte), then within their type; a value's depth
// is its nesting level.
package unnamed;

public abstract class CborValue implements Comparable<Object> {
    public static int typeOf(byte initialByte) {
        return (initialByte & 0xE0) >> 5;
    }

    public abstract int typeCode();

    public int depth() {
        return 0;
    }
}
