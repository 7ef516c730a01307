package unnamed;

/** The header encoding of an HTTP/2 connection: the header block it writes next. */
public final class EncodingContext {
    public final Header header;

    public EncodingContext(Header header) {
        this.header = header;
    }
}
