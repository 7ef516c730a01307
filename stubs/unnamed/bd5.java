package unnamed;

/** Stand-in: Compose UI's PointerInputChange under its renamed name: c the position (packed Offset), d pressed; a() consumes it. */
public class bd5 {
    public long c;
    public boolean d;
    public boolean consumed;

    public bd5(long position, boolean pressed) {
        this.c = position;
        this.d = pressed;
    }

    public void a() {
        consumed = true;
    }
}
