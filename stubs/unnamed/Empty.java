package unnamed;

/** Stand-in: Compose runtime's Composer.Empty (the "nothing remembered yet" marker) under a renamed name. */
public final class Empty {
    private Empty() {
    }

    public static final Object a = Composer.EMPTY;
}
