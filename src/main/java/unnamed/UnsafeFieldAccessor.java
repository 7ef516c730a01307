/*
 * Reads and writes booleans, floats and doubles at a raw offset inside an object through Unsafe.
 * Booleans go through UnsafeMemory helpers chosen by its BIG_ENDIAN flag; floats and doubles are
 * stored as their raw bit patterns in an int or long slot.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeFieldAccessor extends UnsafeAccessor {
  public final byte kind;

  public UnsafeFieldAccessor(Unsafe unsafe, byte kind) {
    super(unsafe);
    this.kind = kind;
  }

  @Override
  public final boolean getBoolean(Object obj, long offset) {
    switch (kind) {
      case 0:
        // UnsafeMemory.BIG_ENDIAN picks the helper that matches the platform's byte order for the
        // byte at this offset.
        if (UnsafeMemory.BIG_ENDIAN) {
          return UnsafeMemory.getBooleanBigEndian(obj, offset);
        }
        return UnsafeMemory.getBooleanLittleEndian(obj, offset);
      default:
        if (UnsafeMemory.BIG_ENDIAN) {
          return UnsafeMemory.getBooleanBigEndian(obj, offset);
        }
        return UnsafeMemory.getBooleanLittleEndian(obj, offset);
    }
  }

  @Override
  public final void putBoolean(Object obj, long offset, boolean value) {
    switch (kind) {
      case 0:
        if (UnsafeMemory.BIG_ENDIAN) {
          UnsafeMemory.putBooleanBigEndian(obj, offset, value);
          return;
        } else {
          UnsafeMemory.putBooleanLittleEndian(obj, offset, value);
          return;
        }
      default:
        if (UnsafeMemory.BIG_ENDIAN) {
          UnsafeMemory.putBooleanBigEndian(obj, offset, value);
          return;
        } else {
          UnsafeMemory.putBooleanLittleEndian(obj, offset, value);
          return;
        }
    }
  }

  @Override
  public final float getFloat(Object obj, long offset) {
    byte kind = this.kind;
    Unsafe unsafe = this.unsafe;
    switch (kind) {
      case 0:
        // The int at the offset is reinterpreted bit for bit, so 0x3F800000 reads as 1.0f.
        return Float.intBitsToFloat(unsafe.getInt(obj, offset));
      default:
        return Float.intBitsToFloat(unsafe.getInt(obj, offset));
    }
  }

  @Override
  public final void putFloat(Object obj, long offset, float value) {
    byte kind = this.kind;
    Unsafe unsafe = this.unsafe;
    switch (kind) {
      case 0:
        // floatToIntBits maps every NaN to one canonical pattern, so a NaN payload is not
        // preserved; every other value round-trips exactly through getFloat.
        unsafe.putInt(obj, offset, Float.floatToIntBits(value));
        return;
      default:
        unsafe.putInt(obj, offset, Float.floatToIntBits(value));
        return;
    }
  }

  @Override
  public final double getDouble(Object obj, long offset) {
    byte kind = this.kind;
    Unsafe unsafe = this.unsafe;
    switch (kind) {
      case 0:
        // The same bit reinterpretation over a long slot: 0x3FF0000000000000L reads as 1.0.
        return Double.longBitsToDouble(unsafe.getLong(obj, offset));
      default:
        return Double.longBitsToDouble(unsafe.getLong(obj, offset));
    }
  }

  @Override
  public final void putDouble(Object obj, long offset, double value) {
    switch (kind) {
      case 0:
        // doubleToLongBits likewise collapses every NaN payload to the canonical NaN.
        long doubleToLongBits = Double.doubleToLongBits(value);
        unsafe.putLong(obj, offset, doubleToLongBits);
        return;
      default:
        long doubleToLongBits2 = Double.doubleToLongBits(value);
        unsafe.putLong(obj, offset, doubleToLongBits2);
        return;
    }
  }
}
