/*
 * Wraps a byte array and a content type as a fixed-length Ktor outgoing body that reports the
 * array length as its content length and hands back the same array, not a copy.
 */
package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.content.OutgoingContent;

public final class ByteArrayBody extends OutgoingContent.ByteArrayContent {
    public final byte[] data;
    public final ContentType mediaType;


    public ByteArrayBody(byte[] data, ContentType mediaType) {
        super();
        // Throws NullPointerException for a null array before any field is set.
        data.getClass();
        this.data = data;
        this.mediaType = mediaType;
    }

    @Override
    public final ContentType getContentType() {
        return this.mediaType;
    }

    @Override
    public final Long getContentLength() {
        return (long) this.data.length;
    }

    @Override
    public final byte[] bytes() {
        return this.data;
    }

}
