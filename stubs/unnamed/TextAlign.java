package unnamed;

/** Stand-in: Compose UI's TextAlign value class (3 is Center). */
public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
