package unnamed;

/** Stand-in: Compose foundation's Canvas under its renamed name: a layout node with its draw block (the stand-in tree does not draw). */
public final class deb {
    private deb() {
    }

    public static void b(mb4 modifier, Callback1 onDraw, Composer composer, int changed) {
        UiKit.layout(composer, ((Modifier) modifier).with("draw", onDraw), null);
    }

    /** Colour-scheme tokens (see ns0.d): a panel's background and its text. */
    public static final Object e_2 = "SurfaceContainerHigh";
    public static final Object h = "OnSurface";

    /** Room's withTransaction(database, block): the block runs in one transaction of the database. */
    public static Object K(e66 database, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> inTransaction =
                c -> block.invoke(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(c.getContext()), c);
        return androidx.room.RoomDatabaseKtKt.withTransaction(database, inTransaction, continuation);
    }

    /** withTransaction under its second name (PathRemovalTask's database step). */
    public static Object M(e66 database, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return K(database, block, continuation);
    }
}
