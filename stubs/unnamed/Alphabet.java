// Stand-in: Guava's BaseEncoding.Alphabet under a renamed name: the characters of a base encoding,
// each standing for its index.
package unnamed;

public final class Alphabet {
    public final String name;
    public final char[] chars;

    public Alphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
    }

    /** The value of c; a character outside the alphabet can't be decoded. */
    public int indexOf(char c) throws DecodingException {
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == c) {
                return i;
            }
        }
        throw new DecodingException("Unrecognized character: " + c);
    }
}
