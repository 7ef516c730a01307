package unnamed;

/** Stand-in: Kotlin's CoroutineContext under its renamed name. */
public interface q61 {
}
