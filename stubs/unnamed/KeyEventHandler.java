package unnamed;

/** Stand-in: Compose UI's onKeyEvent handler (a key event to whether it was consumed). */
public interface KeyEventHandler extends kotlin.jvm.functions.Function1<Object, Boolean> {
}
