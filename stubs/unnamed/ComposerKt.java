package unnamed;

/** Stand-in: the Compose runtime's ComposerKt as the app names it: Composer.Empty. */
public final class ComposerKt {
    private ComposerKt() {
    }

    public static final EmptyValue empty = (EmptyValue) Composer.EMPTY;
    public static final EmptySlot EMPTY = (EmptySlot) Composer.EMPTY;
}
