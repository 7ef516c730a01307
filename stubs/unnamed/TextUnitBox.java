package unnamed;

/** Stand-in: Compose UI's boxed TextUnit (a remembered text size; see TextUnits for the packing). */
public final class TextUnitBox {
    public final long packed;

    public TextUnitBox(long packed) {
        this.packed = packed;
    }

    /** The size's number (its low 32 bits as a float). */
    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
