/*
 * Chooses one encoder implementation when the class loads. It also offers two UTF-8 helpers: a
 * counts the extra bytes a UTF-8 encoding needs, and b checks that a byte range is well-formed
 * UTF-8.
 */
package unnamed;

public abstract class hq7 {
    public static final ReaderUtils PLATFORM_IMPL;

    static {
        // Picks FallbackEncoder when PlatformInfo.isSupported is true, otherwise NativeEncoder if
        // memoryAccess is set, otherwise FallbackEncoder with the other byte argument.
        PLATFORM_IMPL = PlatformInfo.isSupported()
                ? new FallbackEncoder((byte) 0)
                : NativeEncoder.memoryAccess != null
                ? new NativeEncoder((byte) 1)
                : new FallbackEncoder((byte) 1);
    }

    /**
     * Counts the UTF-8 bytes needed beyond one per UTF-16 unit from start onward. ASCII adds 0,
     * U+0080 to U+07FF adds 1, and other BMP chars and surrogate pairs add 2 each. For example, a,
     * é and € from index 0 give 0+1+2 = 3, so 3 units take 6 bytes.
     */
    public static int a(int start, String sequence) throws ConfigException {
        int utf16Length = sequence.length();
        int utf8Length;
        int codePoint;
        char c;
        for (utf8Length = 0; start < utf16Length; ++start) {
            c = sequence.charAt(start);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 exactly when c is above 127.
                utf8Length += 127 - c >>> 31;
            } else {
                utf8Length += 2;
                if ('\ud800' <= c && c <= '\udfff') {
                    codePoint = Character.codePointAt(sequence, start);
                    // A lone surrogate, high or low, comes back from codePointAt unchanged and is
                    // therefore below 65536.
                    if (codePoint < 65536) {
                        throw new ConfigException(TextConcat.concat("Unpaired surrogate at index ", start, utf16Length, " of "));
                    }

                    ++start;
                }
            }
        }

        return utf8Length;
    }

    public static boolean b(byte[] bytes, int index, int size) {
        while (index < size) {
            if (bytes[index] >= 0) {
                index++;
                continue;
            }
            // From the first non-ASCII byte on, every multi-byte sequence is checked
            while (index < size) {
                int next = index + 1;
                byte lead = bytes[index];
                if (lead < 0) {
                    if (lead < -32) {
                        // two-byte sequence
                        if (next < size && lead >= -62) {
                            index += 2;
                            if (bytes[next] <= -65) {
                                continue;
                            }
                        }
                    } else if (lead < -16) {
                        // three-byte sequence
                        if (next < size - 1) {
                            int thirdIndex = index + 2;
                            byte second = bytes[next];
                            // After 0xE0 the second byte must be at least 0xA0, which rejects
                            // overlong forms. After 0xED it must be below 0xA0, which rejects
                            // surrogates.
                            if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                                index += 3;
                                if (bytes[thirdIndex] <= -65) {
                                    continue;
                                }
                            }
                        }
                    } else if (next < size - 2) {
                        // four-byte sequence
                        int thirdIndex = index + 2;
                        int second = bytes[next];
                        if (second <= -65) {
                            second += 112;
                            // This is zero only when the code point lies in U+10000 to U+10FFFF,
                            // which rejects overlong forms and lead bytes above 0xF4.
                            if (second + (lead << 28) >> 30 == 0) {
                                int fourthIndex = index + 3;
                                if (bytes[thirdIndex] <= -65) {
                                    index += 4;
                                    if (bytes[fourthIndex] <= -65) {
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                    return false;
                }
                index = next;
            }
            return true;
        }
        return true;
    }
}
