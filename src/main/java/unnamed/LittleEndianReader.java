/*
 * Static helpers that combine bytes lowest first. readUByte and readUShort only delegate, and
 * readInt is built from two unsigned shorts.
 */
package unnamed;

/** Reads little-endian numbers from a byte array, as Word and compound files store them. */
public final class LittleEndianReader {
    private LittleEndianReader() {
    }

    public static int readUnsignedByte(byte[] data, int offset) {
        return data[offset] & 0xFF;
    }

    public static int readUByte(byte[] data, int offset) {
        return readUnsignedByte(data, offset);
    }

    public static int readUnsignedShort(byte[] data, int offset) {
        // Masking with 0xFF stops sign extension, so bytes 0x34 then 0x12 give 0x1234.
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }

    public static int readUShort(byte[] data, int offset) {
        return readUnsignedShort(data, offset);
    }

    public static int readInt(byte[] data, int offset) {
        // The high half shifted by 16 can set bit 31, so values from 0x80000000 up come out
        // negative.
        return readUnsignedShort(data, offset) | (readUnsignedShort(data, offset + 2) << 16);
    }
}
