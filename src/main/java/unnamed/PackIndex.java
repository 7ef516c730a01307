/*
 * Parses a block-structured container file held fully in memory and reads named streams out of it.
 * The constructor reads the header and gathers the block allocation table from the header and from
 * a chain of extension blocks. It then decodes the directory into 128-byte entries, loads the
 * small-cell offset table and the small-data stream of the first type-5 entry, and collects the
 * entries reachable from that entry's child. readChain follows a linked run of blocks through a
 * table. readByName uses it on either the large blocks or the small-data stream, depending on the
 * entry's size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class PackIndex {
    public static final byte[] MAGIC = {-48, -49, 17, -32, -95, -79, 26, -31};
    public final byte[] data;
    public final int blockSize;
    public final int cellSize;
    public final int rootBlock;
    public final int[] blockTable;
    public final ArrayList<DirectoryEntry> entries;
    public final int[] offsetTable;
    public final byte[] resourceBytes;
    public final List<DirectoryEntry> topEntries;

    public PackIndex(byte[] bytes) {
        this.data = bytes;
        // Block sizes are stored as powers of two and clamped into range: a stored 9 gives
        // 512-byte blocks, and a stored 30 is cut to 16, giving 65536.
        this.blockSize = 1 << MathUtils.clamp(LittleEndianReader.readUnsignedShort(bytes, 30), 7, 16);
        // Small cells range from 16 to 4096 bytes; a stored 6 gives 64.
        this.cellSize = 1 << MathUtils.clamp(LittleEndianReader.readUnsignedShort(bytes, 32), 4, 12);
        // Used as the size cutoff in readByName: streams shorter than this are read from the
        // small-data stream.
        this.rootBlock = LittleEndianReader.readInt(bytes, 56);
        ArrayList<Integer> tableBlocks = new ArrayList<>();
        // The header lists the first 109 table blocks directly
        for (int i = 0; i < 109; i++) {
            int block = LittleEndianReader.readInt(bytes, (i * 4) + 76);
            if (block >= 0) {
                tableBlocks.add(Integer.valueOf(block));
            }
        }
        int entriesPerBlock = this.blockSize / 4;
        int linksPerBlock = entriesPerBlock - 1;
        int nextBlock = LittleEndianReader.readInt(bytes, 68);
        int visited = 0;
        // Further table blocks are listed in a chain of extension blocks; the last slot links to the next one
        while (nextBlock >= 0) {
            // Caps the walk so that a looping chain cannot run forever.
            if (visited >= 100000) {
                break;
            }
            // Block n starts after a header one block long, so at (n + 1) * blockSize. Long math
            // keeps large block numbers from wrapping, and a block extending past the data ends
            // the chain.
            long offset = (((long) nextBlock) + 1) * ((long) this.blockSize);
            if (((long) this.blockSize) + offset > ((long) bytes.length)) {
                break;
            }
            for (int i = 0; i < linksPerBlock; i++) {
                int block = LittleEndianReader.readInt(bytes, ((int) offset) + (i * 4));
                if (block >= 0) {
                    tableBlocks.add(Integer.valueOf(block));
                }
            }
            // With 512-byte blocks that is 127 links at offsets 0 to 504, and the next extension
            // block is named at 508.
            nextBlock = LittleEndianReader.readInt(bytes, ((int) offset) + (linksPerBlock * 4));
            visited++;
        }
        int tableSize = tableBlocks.size() * entriesPerBlock;
        // Each listed table block contributes blockSize / 4 next-block links. Slots start at -1,
        // so blocks whose data lies outside the input read as chain ends.
        int[] table = new int[tableSize];
        for (int i = 0; i < tableSize; i++) {
            table[i] = -1;
        }
        int blockCount = tableBlocks.size();
        int index = 0;
        for (int position = 0; position < blockCount; position++) {
            int block = ((Number) tableBlocks.get(position)).intValue();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            long offset = (((long) block) + 1) * ((long) this.blockSize);
            if (((long) this.blockSize) + offset <= ((long) bytes.length)) {
                for (int i = 0; i < entriesPerBlock; i++) {
                    // The table block at position p fills slots from p * entriesPerBlock onward,
                    // so the whole table reads as one array indexed by block number.
                    table[index * entriesPerBlock + i] = LittleEndianReader.readInt(bytes, ((int) offset) + (i * 4));
                }
            }
            index = nextIndex;
        }
        this.blockTable = table;
        // The directory chain starts at the block named at offset 48 and is limited only by the
        // chain itself.
        byte[] directory = readChain(LittleEndianReader.readInt(this.data, 48), Integer.MAX_VALUE, this.blockTable, this.data, this.blockSize, this.blockSize);
        ArrayList<DirectoryEntry> entryList = new ArrayList<>();
        int entryOffset = 0;
        // Each directory entry takes 128 bytes and starts with a UTF-16 name
        while ((entryOffset + 128) <= directory.length) {
            // The length field counts bytes including a terminating character and is capped at 64.
            // A stored 12 gives 12 / 2 - 1 = 5 characters, and a stored 0 or 1 gives an empty
            // name.
            int nameLength = Math.max(0, MathUtils.clamp(LittleEndianReader.readUnsignedShort(directory, entryOffset + 64), 0, 64) / 2 - 1);
            char[] nameChars = new char[nameLength];
            for (int i = 0; i < nameLength; i++) {
                nameChars[i] = (char) LittleEndianReader.readUnsignedShort(directory, (i * 2) + entryOffset);
            }
            String name = new String(nameChars);
            entryList.add(new DirectoryEntry(LittleEndianReader.readUnsignedByte(directory, entryOffset + 66), LittleEndianReader.readInt(directory, entryOffset + 116), LittleEndianReader.readInt(directory, entryOffset + 120), LittleEndianReader.readInt(directory, entryOffset + 68), LittleEndianReader.readInt(directory, entryOffset + 72), LittleEndianReader.readInt(directory, entryOffset + 76), name));
            entryOffset += 128;
        }
        this.entries = entryList;
        // Offset table for small cells, one int per 4 bytes; leftover bytes fewer than 4 are
        // dropped.
        byte[] offsets = readChain(LittleEndianReader.readInt(this.data, 60), Integer.MAX_VALUE, this.blockTable, this.data, this.blockSize, this.blockSize);
        int offsetCount = offsets.length / 4;
        int[] offsetArray = new int[offsetCount];
        for (int i = 0; i < offsetCount; i++) {
            offsetArray[i] = LittleEndianReader.readInt(offsets, i << 2);
        }
        this.offsetTable = offsetArray;
        ArrayList<DirectoryEntry> allEntries = this.entries;
        int entryCount = allEntries.size();
        DirectoryEntry root = null;
        for (int i = 0; i < entryCount; i++) {
            DirectoryEntry candidate = allEntries.get(i);
            // The first entry of type 5 owns the small-data stream. Without one, small streams are
            // read from an empty array and yield no bytes.
            if (candidate.type == 5) {
                root = candidate;
                break;
            }
        }
        if (root != null) {
            this.resourceBytes = readChain(root.startSector, root.size, this.blockTable, this.data, this.blockSize, this.blockSize);
        } else {
            this.resourceBytes = new byte[0];
        }
        ArrayList<DirectoryEntry> treeEntries = this.entries;
        int treeCount = treeEntries.size();
        DirectoryEntry treeRoot = null;
        for (int i = 0; i < treeCount; i++) {
            DirectoryEntry candidate = treeEntries.get(i);
            if (candidate.type == 5) {
                treeRoot = candidate;
                break;
            }
        }
        List list;
        if (treeRoot != null) {
            List arrayList = new ArrayList();
            HashSet<Integer> hashSet = new HashSet<>();
            DequeBuffer deque = new DequeBuffer();
            // Walk the entry tree from the root's child through all siblings
            deque.addLast(Integer.valueOf(treeRoot.child));
            while (!deque.isEmpty()) {
                int intValue = ((Number) deque.removeLast()).intValue();
                // Negative or out-of-range links are dropped, and the visited set keeps a cycle
                // from listing an entry twice.
                if (intValue >= 0 && intValue < treeEntries.size() && hashSet.add(Integer.valueOf(intValue))) {
                    DirectoryEntry entry = treeEntries.get(intValue);
                    arrayList.add(entry);
                    deque.addLast(Integer.valueOf(entry.leftSibling));
                    deque.addLast(Integer.valueOf(entry.rightSibling));
                }
            }
            list = arrayList;
        } else {
            list = EmptyCollections.list;
        }
        this.topEntries = list;
    }

    /**
     * Copies up to limit bytes, starting at block and following table links. Block b's data begins
     * at b * size + headerSize, so headerSize = size matches large blocks after the header, and 0
     * matches cells packed from the start. Each step copies at most one block, cut by the end of
     * the data and by what remains of the limit: with size 512 and limit 700, the chain gives 512
     * and then 188 bytes.
     */
    public static byte[] readChain(int block, int limit, int[] table, byte[] bytes, int size, int headerSize) {
        ByteArrayBuilder out = new ByteArrayBuilder();
        int steps = 0;
        while (block >= 0 && block < table.length) {
            long written = out.size;
            long max = limit;
            if (written >= max) {
                break;
            }
            // Guards against cycles in the block table
            if (steps > table.length) {
                break;
            }
            steps++;
            long length = size;
            long start = block * length + headerSize;
            if (start >= bytes.length) {
                break;
            }
            out.write(bytes, (int) start, (int) Math.min(length, Math.min(bytes.length - start, max - written)));
            block = table[block];
        }
        return out.toByteArray(out.size);
    }

    /**
     * Looks for a type-2 entry named str in four passes, each stopping at its first hit: exact,
     * then case-insensitive, among topEntries, and then the same two among all entries. Returns
     * null when no pass finds a match.
     */
    public final byte[] readByName(String str) {
        List<DirectoryEntry> list = this.topEntries;
        DirectoryEntry entry = null;
        Iterator<DirectoryEntry> it = list.iterator();
        while (it.hasNext()) {
            DirectoryEntry candidate = it.next();
            if (candidate.type == 2 && candidate.name.equals(str)) {
                entry = candidate;
                break;
            }
        }
        if (entry == null) {
            Iterator<DirectoryEntry> it2 = list.iterator();
            while (it2.hasNext()) {
                DirectoryEntry candidate = it2.next();
                if (candidate.type == 2 && candidate.name.equalsIgnoreCase(str)) {
                    entry = candidate;
                    break;
                }
            }
            if (entry == null) {
                ArrayList<DirectoryEntry> arrayList = this.entries;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    DirectoryEntry candidate = arrayList.get(i);
                    if (candidate.type == 2 && candidate.name.equals(str)) {
                        entry = candidate;
                        break;
                    }
                }
                if (entry == null) {
                    int size2 = arrayList.size();
                    for (int i = 0; i < size2; i++) {
                        DirectoryEntry candidate = arrayList.get(i);
                        if (candidate.type == 2 && candidate.name.equalsIgnoreCase(str)) {
                            entry = candidate;
                            break;
                        }
                    }
                    if (entry == null) {
                        return null;
                    }
                }
            }
        }
        int size = entry.size;
        int start = entry.startSector;
        // Small entries live in the resource stream with their own offset table
        if (size < this.rootBlock) {
            // Cells are packed from offset 0 of the small-data stream, so headerSize is 0 and the
            // entry is read in cellSize pieces.
            return readChain(start, size, this.offsetTable, this.resourceBytes, this.cellSize, 0);
        }
        return readChain(start, size, this.blockTable, this.data, this.blockSize, this.blockSize);
    }

    /** The compound file in bytes, or null when they don't start with its signature. */
    public static PackIndex open(byte[] bytes) {
        // 512 bytes covers every header field the constructor reads, up to the last header table
        // slot, which ends at offset 512.
        if (bytes.length < 512) {
            return null;
        }
        for (int i = 0; i < MAGIC.length; i++) {
            if (bytes[i] != MAGIC[i]) {
                return null;
            }
        }
        return new PackIndex(bytes);
    }
}
