package unnamed;

/** Stand-in: Compose UI's onPreviewKeyEvent handler (a key event to whether it was consumed before the children saw it). */
public interface PreviewKeyHandler extends kotlin.jvm.functions.Function1<Object, Boolean> {
}
