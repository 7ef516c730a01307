// Stand-in: the CBOR codec's exception (a value that breaks the format's limits).
package unnamed;

public class CborException extends Exception {
    public CborException(String message) {
        super(message);
    }
}
