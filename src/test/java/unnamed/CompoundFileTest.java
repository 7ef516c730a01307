/*
 * Builds a minimal compound-file image in memory, sector by sector, and checks that PackIndex
 * finds a stream by name whether its bytes sit in the mini stream or in regular sectors. Sector n
 * starts at byte 512 * (n + 1) because the 512-byte header comes first.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class CompoundFileTest {
    /**
     * Writes one 128-byte directory entry into the directory sector, which starts at byte 1024.
     * The entry holds the UTF-16LE name at its start and the name's byte length plus 2 for the
     * terminator at 64. After that come the type, the left, right and child links, the start
     * sector and the size.
     */
    private static void entry(ByteBuffer dir, int index, String name, int type, int left, int right, int child, int start, int size) {
        int at = 512 * 2 + index * 128;
        byte[] utf16 = name.getBytes(StandardCharsets.UTF_16LE);
        dir.position(at);
        dir.put(utf16);
        dir.putShort(at + 64, (short) (utf16.length + 2));
        dir.put(at + 66, (byte) type);
        dir.putInt(at + 68, left).putInt(at + 72, right).putInt(at + 76, child);
        dir.putInt(at + 116, start).putInt(at + 120, size);
    }

    /** Header, FAT (sector 0), directory (1), mini FAT (2), mini stream (3), a 5000-byte stream (4-13). */
    @Test
    public void readsSmallAndLargeStreamsByName() {
        ByteBuffer b = ByteBuffer.allocate(512 * 15).order(ByteOrder.LITTLE_ENDIAN);
        b.put(PackIndex.MAGIC);
        // Shifts 9 and 6 give 512-byte sectors and 64-byte mini sectors. The ints below point at
        // the FAT, directory and mini FAT sectors listed above, and only the first of the 109
        // header slots names a FAT sector (0).
        b.putShort(30, (short) 9).putShort(32, (short) 6);
        b.putInt(44, 1).putInt(48, 1).putInt(56, 4096).putInt(60, 2).putInt(64, 1).putInt(68, -2);
        for (int i = 0; i < 109; i++) b.putInt(76 + 4 * i, i == 0 ? 0 : -1);
        int[] fat = new int[128];
        Arrays.fill(fat, -1);
        fat[0] = -3; fat[1] = -2; fat[2] = -2; fat[3] = -2;
        // The big stream's chain runs from 4 to 13 and ends at 13: ten sectors, 5120 bytes, enough
        // for 5000.
        for (int s = 4; s < 13; s++) fat[s] = s + 1;
        fat[13] = -2;
        for (int i = 0; i < 128; i++) b.putInt(512 + 4 * i, fat[i]);
        // The root's child is entry 1, whose right link reaches entry 2, so both streams are in
        // one tree. The root's start of 3 and size of 64 place the mini stream in sector 3.
        entry(b, 0, "Root Entry", 5, -1, -1, 1, 3, 64);
        entry(b, 1, "WordDocument", 2, -1, 2, -1, 4, 5000);
        entry(b, 2, "small", 2, -1, -1, -1, 0, 5);
        // The mini FAT ends the chain of "small" at mini sector 0, whose first 5 bytes, at offset
        // 2048, hold "hello".
        for (int i = 0; i < 128; i++) b.putInt(512 * 3 + 4 * i, i == 0 ? -2 : -1);
        b.position(512 * 4);
        b.put("hello".getBytes(StandardCharsets.US_ASCII));
        byte[] big = new byte[5000];
        for (int i = 0; i < big.length; i++) big[i] = (byte) (i % 251);
        b.position(512 * 5);
        b.put(big);

        PackIndex pack = new PackIndex(b.array());
        // 5 bytes is under the 4096 cutoff set at header offset 56, so "small" is read through the
        // mini stream, while the 5000-byte stream is read from regular sectors. Lower-case
        // "worddocument" still matching shows that the lookup ignores case.
        assertEquals("hello", new String(pack.readByName("small"), StandardCharsets.US_ASCII));
        assertArrayEquals(big, pack.readByName("worddocument"));
        assertNull(pack.readByName("1Table"));
    }
}
