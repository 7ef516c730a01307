package unnamed;

/** Stand-in: Compose UI's Stroke draw style under its renamed name (a is the width). */
public class nw6 extends qr1 {
    public final float a;

    public nw6(float width) {
        this.a = width;
    }
}
