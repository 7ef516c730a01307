// Stand-in: protobuf's CodedOutputStream over a byte array (ArrayEncoder): writes past its end fail.
package unnamed;

public final class ArrayWriter extends CodedWriter {
    private final byte[] buffer;
    private final int limit;
    private int position;

    public ArrayWriter(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    @Override
    protected void writeRawByte(int value) {
        // Throws IndexOutOfBoundsException here, where protobuf's array encoder throws
        // OutOfSpaceException, an IOException.
        if (position >= limit) {
            throw new IndexOutOfBoundsException("Out of space: position " + position + ", limit " + limit);
        }
        buffer[position++] = (byte) value;
    }

    @Override
    public void flush() {
    }
}
