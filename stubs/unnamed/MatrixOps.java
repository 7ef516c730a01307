package unnamed;

/** Stand-in: Compose UI graphics' Matrix operations on a 4x4 column-major float array. */
public final class MatrixOps {
    private MatrixOps() {
    }

    /** The identity matrix. */
    public static void reset(float[] m) {
        for (int i = 0; i < 16; i++) m[i] = i % 5 == 0 ? 1f : 0f;
    }

    /** Translates by (x, y): the matrix then maps each point as if moved by that offset first. */
    public static void translate(float[] m, float x, float y) {
        m[12] += m[0] * x + m[4] * y;
        m[13] += m[1] * x + m[5] * y;
        m[14] += m[2] * x + m[6] * y;
        m[15] += m[3] * x + m[7] * y;
    }
}
