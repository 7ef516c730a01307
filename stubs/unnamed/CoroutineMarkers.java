package unnamed;

/** The Compose runtime's Composer.Empty (the "nothing remembered yet" marker of rememberedValue) under one of the app's renamed names. */
public final class CoroutineMarkers {
    private CoroutineMarkers() {
    }

    public static final SlotMarker EMPTY = (SlotMarker) Composer.EMPTY;
    public static final Object a = Composer.EMPTY;
    public static final Object empty = Composer.EMPTY;

    /** kotlin's COROUTINE_SUSPENDED marker, merged under the same name. */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
