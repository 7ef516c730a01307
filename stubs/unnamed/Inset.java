// Stand-in: Compose UI's window-insets rulers of one type (the start and end ruler keys).
package unnamed;

public final class Inset implements InsetType {
    public final Object startKey;
    public final Object endKey;

    public Inset(Object startKey, Object endKey) {
        this.startKey = startKey;
        this.endKey = endKey;
    }
}
