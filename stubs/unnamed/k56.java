package unnamed;

/** Stand-in: Compose UI's ColorSpace under its renamed name (a is the platform colour space it stands for). */
public final class k56 {
    public final android.graphics.ColorSpace.Named a;

    public k56(android.graphics.ColorSpace.Named named) {
        this.a = named;
    }
}
