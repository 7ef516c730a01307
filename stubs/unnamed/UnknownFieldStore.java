// Stand-in: protobuf's UnknownFieldSetLite: the fields a message read without knowing them, kept by
// tag in reading order and written back with the message. DEFAULT (also named EMPTY) is the shared
// immutable empty store; values are Long (varint, fixed64), Integer (fixed32), ProtoBytes or a nested
// store (group).
package unnamed;

import java.util.Arrays;

/**
 * Holds a message's unknown fields as parallel tag and value arrays in reading order:
 * mergeFieldFrom fills them through store, and getSerializedSize and writeTo walk them in that
 * order to write them back.
 */
public final class UnknownFieldStore {
    public static final UnknownFieldStore DEFAULT = new UnknownFieldStore(0, new int[0], new Object[0], false);
    public static final UnknownFieldStore EMPTY = DEFAULT;

    public int count;
    public int[] tags;
    public Object[] objects;
    public boolean isMutable;

    public UnknownFieldStore(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFieldStore newInstance() {
        return new UnknownFieldStore(0, new int[8], new Object[8], true);
    }

    public void store(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            int capacity = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, capacity);
            objects = Arrays.copyOf(objects, capacity);
        }
        tags[count] = tag;
        objects[count++] = value;
    }

    /** Reads the field of tag from input into this store; false for an end-group tag. */
    public boolean mergeFieldFrom(int tag, CodedInput input) throws ProtocolBufferException {
        switch (tag & 7) {
            case CodedWriter.WIRETYPE_VARINT:
                store(tag, input.readInt64());
                return true;
            case CodedWriter.WIRETYPE_FIXED64:
                store(tag, input.readFixed64());
                return true;
            case CodedWriter.WIRETYPE_LENGTH_DELIMITED:
                byte[] bytes = input.readByteArray();
                store(tag, ProtoBytes.copyFrom(bytes, 0, bytes.length));
                return true;
            case 3:
                UnknownFieldStore group = newInstance();
                // A group ends at the first end-group tag or at tag 0; this stub does not check
                // that end tag's field number against the group's, unlike protobuf, which throws
                // on a mismatch.
                for (int next = input.readTag(); next != 0 && group.mergeFieldFrom(next, input); next = input.readTag()) {
                }
                group.isMutable = false;
                store(tag, group);
                return true;
            case 4:
                return false;
            case CodedWriter.WIRETYPE_FIXED32:
                store(tag, input.readFixed32());
                return true;
            default:
                throw new ProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }

    public int getSerializedSize() {
        int size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int tagSize = CodedWriter.computeUInt64SizeNoTag(tag);
            Object value = objects[i];
            switch (tag & 7) {
                case CodedWriter.WIRETYPE_VARINT:
                    size += tagSize + CodedWriter.computeUInt64SizeNoTag((Long) value);
                    break;
                case CodedWriter.WIRETYPE_FIXED64:
                    size += tagSize + 8;
                    break;
                case CodedWriter.WIRETYPE_LENGTH_DELIMITED:
                    int length = ((ProtoBytes) value).size();
                    size += tagSize + CodedWriter.computeUInt64SizeNoTag(length) + length;
                    break;
                case 3:
                    size += 2 * tagSize + ((UnknownFieldStore) value).getSerializedSize();
                    break;
                default:
                    size += tagSize + 4;
            }
        }
        return size;
    }

    public void writeTo(CodedWriter output) {
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            Object value = objects[i];
            output.writeUInt64NoTag(tag);
            switch (tag & 7) {
                case CodedWriter.WIRETYPE_VARINT:
                    output.writeUInt64NoTag((Long) value);
                    break;
                case CodedWriter.WIRETYPE_FIXED64:
                    output.writeFixed64NoTag((Long) value);
                    break;
                case CodedWriter.WIRETYPE_LENGTH_DELIMITED:
                    byte[] bytes = ((ProtoBytes) value).toByteArray();
                    output.writeUInt64NoTag(bytes.length);
                    output.writeRawBytes(bytes, 0, bytes.length);
                    break;
                case 3:
                    ((UnknownFieldStore) value).writeTo(output);
                    output.writeUInt64NoTag((tag & ~7) | 4);
                    break;
                default:
                    output.writeFixed32NoTag((Integer) value);
            }
        }
    }
}
