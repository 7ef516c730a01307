package unnamed;

/** Stand-in: the project's renamed kotlin Function1 as a switch's change handler (Compose's onCheckedChange: (Boolean) -> Unit). */
public interface ChangeHandler extends Callback1 {
}
