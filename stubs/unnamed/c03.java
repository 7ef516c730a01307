// Stand-in: Coil's extras keys under a renamed name: b is maxBitmapSize (4096 by 4096 by default).
package unnamed;

public final class c03 {
    public static final s22 b = new s22(new wn6(4096, 4096));

    private c03() {
    }
}
