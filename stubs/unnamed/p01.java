package unnamed;

/** The Compose runtime's Composer.Empty (the "nothing remembered yet" marker of rememberedValue) under one of the app's renamed names. */
public final class p01 {
    private p01() {
    }

    public static final pp5 a = (pp5) Composer.EMPTY;
}
