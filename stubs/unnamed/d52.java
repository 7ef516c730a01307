package unnamed;

/** Stand-in: Compose UI's Fill draw style under its renamed name (a). */
public final class d52 extends qr1 {
    private d52() {
    }

    public static final d52 a = new d52();
}
