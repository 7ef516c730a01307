// Stand-in: Guava's BaseEncoding under a renamed name (its alphabet is package-private in the served
// Guava, so the renamed codecs get this base): an alphabet and an optional padding character, with
// the encode and decode steps each codec writes.
package unnamed;

import java.io.IOException;

public abstract class BaseCodec {
    public final Alphabet alphabet;
    public final Character padding;

    public BaseCodec(Alphabet alphabet, Character padding) {
        this.alphabet = alphabet;
        this.padding = padding;
    }

    /** Appends the encoded form of the first count bytes. */
    public abstract void appendEncoded(StringBuilder target, byte[] bytes, int count) throws IOException;

    /** Decodes input into out and returns the number of bytes written. */
    public abstract int decodeTo(byte[] out, CharSequence input) throws DecodingException;

    public abstract BaseCodec withAlphabet(Alphabet alphabet, Character padding);
}
