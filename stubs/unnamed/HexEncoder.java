// Stand-in: okio's ByteString companion under its renamed name.
package unnamed;

public final class HexEncoder {
    public static final HexEncoder DEFAULT = new HexEncoder();

    private HexEncoder() {
    }
}
