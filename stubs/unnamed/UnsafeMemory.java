// Stand-in: protobuf-lite's UnsafeUtil memory access under the app's renamed names: the accessor base over
// sun.misc.Unsafe (UnsafeAccessor) and the byte-wise boolean reads and writes through the aligned int that holds
// the byte, for either byte order (UnsafeMemory), which UnsafeFieldAccessor calls.
package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Reads and writes a boolean as one byte of the aligned 4-byte int that holds it, picking that
 * byte from the offset's low two bits and the native byte order; UnsafeAccessor is the abstract
 * Unsafe-backed accessor.
 */
abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract float getFloat(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);
}

final class UnsafeMemory {
    static final boolean BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = load();

    private UnsafeMemory() {
    }

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static byte getByte(Object target, long offset, int shift) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3L) >>> shift) & 0xFF);
    }

    private static void putByte(Object target, long offset, int shift, byte value) {
        int word = UNSAFE.getInt(target, offset & ~3L);
        UNSAFE.putInt(target, offset & ~3L, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    static boolean getBooleanBigEndian(Object target, long offset) {
        return getByte(target, offset, (int) (~offset & 3) << 3) != 0;
    }

    static boolean getBooleanLittleEndian(Object target, long offset) {
        return getByte(target, offset, (int) (offset & 3) << 3) != 0;
    }

    static void putBooleanBigEndian(Object target, long offset, boolean value) {
        putByte(target, offset, (int) (~offset & 3) << 3, (byte) (value ? 1 : 0));
    }

    static void putBooleanLittleEndian(Object target, long offset, boolean value) {
        putByte(target, offset, (int) (offset & 3) << 3, (byte) (value ? 1 : 0));
    }
}
