/*
 * Keeps its fields in an hp6 storage map and writes single field values in the protobuf wire
 * format. writeField emits a tag from the field number and the type's wire type, then encodes the
 * value by FieldType ordinal; groups are instead bracketed by start-group (3) and end-group (4)
 * tags around the nested message. freeze marks the storage and then the message immutable. clone,
 * equals and hashCode all read that same storage.
 */
package unnamed;

public final class ProtoMessage3 {
    public static final int UNSET;

    /**
     * Set only at the end of freeze. Once set, later freeze calls return at once.
     */
    public boolean immutable;
    public final hp6 storage;

    /**
     * Creates the storage and freezes it immediately. The second freeze call returns at its first
     * check, because the first call already set immutable.
     */
    public ProtoMessage3(int i) {
        hp6 map = new hp6();
        this.storage = map;
        freeze();
        freeze();
    }

    /**
     * Each case casts obj to a fixed boxed type, so obj must match fieldType. For example, a Long
     * passed where case 4 expects an Integer throws ClassCastException.
     */
    public static void writeField(CodedWriter codedWriter, FieldType fieldType, int i, Object obj) {
        if (fieldType == FieldType.GROUP) {
            ByteSerializable group = (ByteSerializable) obj;
            codedWriter.writeTag(i, 3);
            group.writeTo(codedWriter);
            codedWriter.writeTag(i, 4);
            return;
        }
        // Every non-group value is preceded by a tag made from the field number and
        // fieldType.wireType.
        codedWriter.writeTag(i, fieldType.wireType);
        switch (fieldType.ordinal()) {
            case 0:
                // Doubles and floats are written as their raw IEEE bit patterns in fixed 8 and 4
                // bytes, which keeps NaN payloads intact.
                codedWriter.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                codedWriter.writeFixed32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
                codedWriter.writeInt64(((Long) obj).longValue());
                return;
            case 3:
                codedWriter.writeInt64(((Long) obj).longValue());
                return;
            case 4:
                codedWriter.writeInt32(((Integer) obj).intValue());
                return;
            case 5:
                codedWriter.writeFixed64(((Long) obj).longValue());
                return;
            case 6:
                codedWriter.writeFixed32(((Integer) obj).intValue());
                return;
            case 7:
                // A boolean becomes a single byte, 1 or 0.
                codedWriter.writeByte((byte) (((Boolean) obj).booleanValue() ? 1 : 0));
                return;
            case 8:
                // Accepts either a BytesValue, written as bytes, or a String.
                if (obj instanceof BytesValue) {
                    codedWriter.writeBytes((BytesValue) obj);
                    return;
                } else {
                    codedWriter.writeString((String) obj);
                    return;
                }
            case 9:
                ((ByteSerializable) obj).writeTo(codedWriter);
                return;
            case 10:
                codedWriter.writeMessage((ByteSerializable) obj);
                return;
            case 11:
                // Accepts a BytesValue or a plain byte[], writing the whole array.
                if (obj instanceof BytesValue) {
                    codedWriter.writeBytes((BytesValue) obj);
                    return;
                }
                byte[] bArr = (byte[]) obj;
                codedWriter.writeByteArray(bArr, bArr.length);
                return;
            case 12:
                codedWriter.writeUInt32(((Integer) obj).intValue());
                return;
            case 13:
                // Enum constants are written by their number, and plain Integers as they are.
                if (obj instanceof EnumNumber) {
                    codedWriter.writeInt32(((EnumNumber) obj).getNumber());
                    return;
                }
                codedWriter.writeInt32(((Integer) obj).intValue());
                return;
            case 14:
                codedWriter.writeFixed32(((Integer) obj).intValue());
                return;
            case 15:
                codedWriter.writeFixed64(((Long) obj).longValue());
                return;
            case 16:
                // ZigZag encoding
                int intValue = ((Integer) obj).intValue();
                // For example, -1 becomes (-1 ^ -2) = 1 and 1 becomes (0 ^ 2) = 2, so small values
                // of either sign stay short as unsigned varints.
                codedWriter.writeUInt32((intValue >> 31) ^ (intValue << 1));
                return;
            case 17:
                long longValue = ((Long) obj).longValue();
                // The same mapping on 64 bits. For example, -2 becomes (-1 ^ -4) = 3.
                codedWriter.writeInt64((longValue >> 63) ^ (longValue << 1));
                return;
            default:
                return;
        }
    }

    /**
     * Returns immediately when already frozen. The message's own immutable flag is set only after
     * the storage has been marked immutable.
     */
    public final void freeze() {
        if (this.immutable) {
            return;
        }
        hp6 map = this.storage;
        map.sortEntries();
        if (map.entryCount > 0) {
            map.firstEntry();
            throw null;
        }
        if (!map.immutable) {
            map.sortEntries();
            Object[] entries = map.entries;
            if (entries != null && map.entryCount > 0) {
                throw ActionRunner.asThrowable(entries[0]);
            }
            map.immutable = true;
        }
        this.immutable = true;
    }

    @Override
    public final Object clone() {
        // The copy starts from the no-argument constructor, so it gets its own new storage and is
        // not frozen.
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        hp6 map = this.storage;
        map.sortEntries();
        if (map.entryCount > 0) {
            map.firstEntry();
            throw null;
        }
        return protoMessage3;
    }

    /**
     * Both storages are sorted before their entry counts and key sets are compared. Two messages
     * with empty storage are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoMessage3)) {
            return false;
        }
        hp6 other = ((ProtoMessage3) obj).storage;
        hp6 map = this.storage;
        map.sortEntries();
        int count = map.entryCount;
        other.sortEntries();
        if (count == other.entryCount && map.keySet().equals(other.keySet())) {
            EntryIterator iterator = (EntryIterator) ((EntrySetView) map.entrySet()).iterator();
            if (iterator.hasNext()) {
                iterator.next();
                throw null;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.storage.hashCode();
    }

    /**
     * Leaves the message mutable with empty storage; clone builds its copies this way.
     */
    public ProtoMessage3() {
        this.storage = new hp6();
    }

    static {
        UNSET = 0;
        new ProtoMessage3(0);
    }
}
