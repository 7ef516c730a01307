/*
 * Holds a message's default instance, info string and object table, and decodes an int of flags
 * from the leading characters of the info string. getSyntax maps bits of those flags to a syntax
 * number.
 */
package unnamed;

public final class ProtoMessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(MessageLite messageLite, String str, Object[] objArr) {
        this.defaultInstance = messageLite;
        this.info = str;
        this.objects = objArr;
        // The flags value is stored in the leading chars; chars at or above 0xD800 hold 13 bits each and continue.
        char cCharAt = str.charAt(0);
        // Example: a first character 0xE001 contributes 0xE001 & 0x1FFF = 1, and a next character
        // of 2 ends the value, giving flags = 1 | (2 << 13) = 16385.
        if (cCharAt < 55296) {
            this.flags = cCharAt;
            return;
        }
        int i = cCharAt & 8191;
        int i2 = 1;
        int i3 = 13;
        while (true) {
            int i4 = i2 + 1;
            char cCharAt2 = str.charAt(i2);
            if (cCharAt2 < 55296) {
                this.flags = i | (cCharAt2 << i3);
                return;
            } else {
                i |= (cCharAt2 & 8191) << i3;
                i3 += 13;
                i2 = i4;
            }
        }
    }

    /**
     * Bit 0 takes priority over bit 2. For example, flags 5 give 1, flags 4 give 3, and flags 0
     * give 2.
     */
    public final int getSyntax() {
        int i = this.flags;
        return (i & 1) != 0 ? 1 : (i & 4) == 4 ? 3 : 2;
    }
}
