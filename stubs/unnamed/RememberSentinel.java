package unnamed;

/** The Compose runtime's Composer.Empty (the "nothing remembered yet" marker of rememberedValue) under one of the app's renamed names. */
public final class RememberSentinel {
    private RememberSentinel() {
    }

    public static final SentinelValue EMPTY = (SentinelValue) Composer.EMPTY;
}
