package unnamed;

/** Part of the Compose UI stand-in: Kotlin's Ref.ObjectRef holding the border's cached image. */
public final class ImageRef {
    public Object value;
}
