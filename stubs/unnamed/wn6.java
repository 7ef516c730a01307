// Stand-in: Coil's Size under its renamed name: a width and height in pixels; Integer.MAX_VALUE
// leaves a side undefined (ORIGINAL leaves both).
package unnamed;

public final class wn6 {
    public static final wn6 ORIGINAL = new wn6(Integer.MAX_VALUE, Integer.MAX_VALUE);
    public final int width;
    public final int height;

    public wn6(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
