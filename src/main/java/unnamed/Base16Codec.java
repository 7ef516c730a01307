/*
 * Encodes bytes as two-character hex text and decodes such text back, using a 16-character
 * alphabet given at construction. The constructor fills a 512-entry lookup table once, so
 * appendEncoded only indexes it for each byte. decodeTo maps each character pair back through
 * alphabet.indexOf. withAlphabet builds a new codec from another alphabet and ignores the padding
 * argument.
 */
package unnamed;

import java.io.IOException;

public final class Base16Codec extends BaseCodec {
    public final char[] hexDigits;

    public Base16Codec(Alphabet alphabet) {
        super(alphabet, null);
        this.hexDigits = new char[512];
        int capacity = 0;
        Checks.checkArgument((alphabet.chars).length == 16);
        // Lower half holds the high digit of each byte, upper half the low digit.
        while (capacity < 256) {
            // Worked example: for capacity 0xA7 (167), entry 167 gets chars[10] and entry
            // 167|0x100 = 423 gets chars[7].
            this.hexDigits[capacity] = alphabet.chars[capacity >>> 4];
            this.hexDigits[capacity | 0x100] = alphabet.chars[capacity & 0xF];
            capacity++;
        }

    }

    @Override
    public final void appendEncoded(StringBuilder target, byte[] bytes, int count) throws IOException {
        Checks.checkRange(0, count, bytes.length);
        for (int i = 0; i < count; i++) {
            // Masking with 0xFF turns a negative Java byte such as -1 into 255, which keeps the
            // table index within 0..255.
            int b = bytes[i] & 0xFF;
            target.append(this.hexDigits[b]);
            target.append(this.hexDigits[b | 0x100]);
        }
    }

    @Override
    public final int decodeTo(byte[] out, CharSequence input) throws DecodingException {
        // Odd lengths are rejected before anything is written, since each byte takes exactly two
        // characters. On success the return value is input length / 2, for example 3 bytes for
        // "0a1b2c".
        if (input.length() % 2 == 1) {
            int length = input.length();
            String message = EnumUtils.appendLength(length, "Invalid input length ", new StringBuilder(String.valueOf(length).length() + 21));
            throw new DecodingException(message);
        }
        int byteIndex = 0;
        for (int i = 0; i < input.length(); i += 2) {
            char highChar = input.charAt(i);
            int high = this.alphabet.indexOf(highChar);
            char lowChar = input.charAt(i + 1);
            int low = this.alphabet.indexOf(lowChar);
            out[byteIndex++] = (byte) (high << 4 | low);
        }
        return byteIndex;
    }

    @Override
    public final BaseCodec withAlphabet(Alphabet alphabet, Character padding) {
        return new Base16Codec(alphabet);
    }
}
