package unnamed;

/** Stand-in: kotlinx.serialization JSON's character classes (CharMappings) under the renamed name: the token of each char below '~'. */
public final class CharMappings {
    /** 0 other, 1 quote, 2 escape, 3 whitespace, 4 comma, 5 colon, 6/7 object begin/end, 8/9 array begin/end, 127 invalid. */
    public static final byte[] CHAR_TO_TOKEN = new byte[126];

    static {
        for (int i = 0; i <= 0x20; i++) CHAR_TO_TOKEN[i] = 127;
        CHAR_TO_TOKEN['\t'] = 3;
        CHAR_TO_TOKEN['\n'] = 3;
        CHAR_TO_TOKEN['\r'] = 3;
        CHAR_TO_TOKEN[' '] = 3;
        CHAR_TO_TOKEN[','] = 4;
        CHAR_TO_TOKEN[':'] = 5;
        CHAR_TO_TOKEN['{'] = 6;
        CHAR_TO_TOKEN['}'] = 7;
        CHAR_TO_TOKEN['['] = 8;
        CHAR_TO_TOKEN[']'] = 9;
        CHAR_TO_TOKEN['"'] = 1;
        CHAR_TO_TOKEN['\\'] = 2;
    }

    private CharMappings() {
    }
}
