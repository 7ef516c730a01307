/*
 * A read-only window of length bytes that starts at offset inside a shared byte array. Reads,
 * copies and writes all shift their indexes by offset. Substrings reuse the same array instead of
 * copying it, and equality checks compare bytes directly against other array-backed sequences.
 */
package unnamed;

public final class ByteArraySlice extends LeafBytes {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        // The window end is offset + length. It is passed to checkRange together with the array
        // length before any field is set.
        ByteSequence.checkRange(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        // The index is relative to the window, so index 0 reads bytes[offset].
        return bytes[offset + index];
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final LeafBytes substring(int beginIndex, int endIndex) {
        int subLength = ByteSequence.checkRange(beginIndex, endIndex, length);
        if (subLength == 0) {
            // An empty range returns the shared EMPTY instance instead of a new slice.
            return ByteSequence.EMPTY;
        }
        // The new slice shares the backing array. With offset 4 and beginIndex 2, it starts at
        // array index 6.
        int newOffset = offset + beginIndex;
        return new ByteArraySlice(bytes, newOffset, subLength);
    }

    @Override
    public final void copyInto(byte[] target, int count) {
        // Copies the first count bytes of the window into the start of target.
        System.arraycopy(bytes, offset, target, 0, count);
    }

    @Override
    public final void writeTo(BytesWriter writer) throws OutputException {
        // Writes only the window, not the whole backing array.
        writer.write(bytes, offset, length);
    }

    @Override
    public final boolean rangeEquals(ByteSequence other) {
        boolean isLiteral = other instanceof LiteralBytes;
        // Any other sequence type handles the comparison itself, with this slice passed as the
        // argument.
        if (!isLiteral && !(other instanceof ByteArraySlice)) {
            return other.rangeEquals(this);
        }
        int otherSize = other.size();
        if (length > otherSize) {
            BoundsErrors.raise(String.valueOf(length).length() + 18 + String.valueOf(length).length(), length);
            return false;
        }
        if (length > other.size()) {
            int otherSize2 = other.size();
            Failures.raise(Messages.joinInts(length, otherSize2, "Ran off end of other: 0, ", ", ", new StringBuilder(String.valueOf(length).length() + 27 + String.valueOf(otherSize2).length())));
            return false;
        }

        byte[] thisBytes = this.bytes;

        // A LiteralBytes operand is compared from index 0 of its array, and a slice operand from
        // its own offset. Both comparisons cover this slice's length.
        if (isLiteral) {
            byte[] otherBytes = ((LiteralBytes) other).bytes;
            return ByteSequence.bytesEqual(offset, 0, length, thisBytes, otherBytes);
        }
        if (other instanceof ByteArraySlice) {
            ByteArraySlice byteString = (ByteArraySlice) other;
            byte[] thatBytes = byteString.bytes;
            return ByteSequence.bytesEqual(offset, byteString.offset, length, thisBytes, thatBytes);
        }

        return other.substring(0, length).equals(substring(offset, length + offset));
    }

    @Override
    public final int partialHash(int h, int length) {
        return HashUtil.partialHash(h, bytes, offset, length);
    }
}
