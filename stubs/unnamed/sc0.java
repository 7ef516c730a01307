package unnamed;

/** Stand-in: the caller a coroutine completion handler was registered by (a renamed kotlinx type); nothing is asked of it. */
public interface sc0 {
}
