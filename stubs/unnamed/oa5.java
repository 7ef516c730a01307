package unnamed;

/** Stand-in: Compose UI's Placeable under one of the app's renamed names: its measured width (a) and height (b). */
public class oa5 {
    public final int a;
    public final int b;

    public oa5(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
