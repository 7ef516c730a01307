package unnamed;

public final class ByteArrayBody extends OutgoingBody {
    public final byte[] data;
    public final BodyContentType mediaType;


    public ByteArrayBody(byte[] data, BodyContentType mediaType) {
        super();
        data.getClass();
        this.data = data;
        this.mediaType = mediaType;
    }

    @Override
    public final BodyContentType type() {
        return this.mediaType;
    }

    @Override
    public final Long length() {
        return (long) this.data.length;
    }

    @Override
    public final byte[] bytes() {
        return this.data;
    }

}
