// Stand-in for the media extractor's bit reader (ParsableBitArray) under its renamed name: reads
// bits most significant first from a byte array.
package unnamed;

public final class BitReader {
  public byte[] data;
  private int byteLimit;
  private int bytePos;
  private int bitPos;

  public BitReader(byte[] data, int limit) {
    this.data = data;
    this.byteLimit = limit;
  }

  /** Moves to the given bit position. */
  public void align(int position) {
    bytePos = position / 8;
    bitPos = position % 8;
  }

  public boolean readBit() {
    boolean bit = (data[bytePos] & (0x80 >> bitPos)) != 0;
    skipBit();
    return bit;
  }

  public int readBits(int count) {
    int value = 0;
    for (int i = 0; i < count; i++) {
      value = (value << 1) | (readBit() ? 1 : 0);
    }
    return value;
  }

  public void skipBit() {
    if (++bitPos == 8) {
      bitPos = 0;
      bytePos++;
    }
  }

  public void skipBits(int count) {
    int position = bytePos * 8 + bitPos + count;
    if (position > byteLimit * 8) {
      throw new IllegalStateException("past the limit");
    }
    align(position);
  }
}
