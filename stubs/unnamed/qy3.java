package unnamed;

/** Stand-in: androidx.lifecycle-compose's LocalLifecycleOwner (an AAR); the UI stand-in provides no owner, so it reads null. */
public final class qy3 {
    private qy3() {
    }

    public static final ShapeHolder a = new ShapeHolder((Producer) () -> null, (byte) 0);
}
