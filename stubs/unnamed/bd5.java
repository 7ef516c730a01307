package unnamed;

/** Stand-in: Compose UI's PointerInputChange under its renamed name: a its pointer id, c the position (packed Offset), d pressed; a() consumes it. */
public class bd5 {
    public long a;
    public long c;
    public boolean d;
    public boolean consumed;

    public bd5(long position, boolean pressed) {
        this.c = position;
        this.d = pressed;
    }

    public bd5(long id, long position, boolean pressed) {
        this(position, pressed);
        this.a = id;
    }

    public void a() {
        consumed = true;
    }
}
