/*
 * A growable short array. ensureCapacity enlarges the buffer, and build copies the first position
 * values into a ShortSamples.
 */
package unnamed;

import java.util.Arrays;

public final class ShortBufferBuilder extends PrimitiveBuilder {

    public short[] buffer;

    public int position;

    @Override // unnamed.PrimitiveBuilder
    public final void ensureCapacity(int min) {
        short[] destination = this.buffer;
        if (destination.length < min) {
            // Grows to the larger of double the length and min. For example, length 4 with min 5
            // gives 8, and with min 20 gives 20; a zero-length buffer always takes min.
            int newCapacity = destination.length << 1;
            this.buffer = Arrays.copyOf(destination, min < newCapacity ? newCapacity : min);
        }
    }

    @Override // unnamed.PrimitiveBuilder
    public final int getPosition() {
        return this.position;
    }

    @Override // unnamed.PrimitiveBuilder
    public final Object build() {
        short[] opcode = Arrays.copyOf(this.buffer, this.position);
        return new ShortSamples(opcode);
    }
}
