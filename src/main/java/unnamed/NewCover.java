package unnamed;

/** A new cover picture: its MIME type and bytes. */
public final class NewCover extends CoverChange {
    public final String mimeType;
    public final byte[] bytes;

    public NewCover(String mimeType, byte[] bytes) {
        this.mimeType = mimeType;
        this.bytes = bytes;
    }
}
