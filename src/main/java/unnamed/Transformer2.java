/*
 * Contract for reading one byte or a range from a ByteSequence, and for copying itself.
 */
package unnamed;

public interface Transformer2 {
    public byte byteAt(ByteSequence buffer, int i);

    public ByteSequence subset(ByteSequence buffer, int start, int end);

    public Transformer2 copy();
}
