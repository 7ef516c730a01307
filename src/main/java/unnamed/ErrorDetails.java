package unnamed;

/**
 * A MOBI header as parseMobiHeader reads it: the full name (value), the EXTH records by type
 * (aux), the first image record (index) and the text encoding (next).
 */
public final class ErrorDetails {
    public final Object value;
    public final Object aux;
    public final Object index;
    public final Object next;
    public final byte kind;

    public ErrorDetails(Object value, Object aux, Object index, Object next, byte kind) {
        this.value = value;
        this.aux = aux;
        this.index = index;
        this.next = next;
        this.kind = kind;
    }
}
