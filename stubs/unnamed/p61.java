package unnamed;

/** Stand-in: a coroutine context key under its renamed name. */
@SuppressWarnings("rawtypes")
public interface p61 extends kotlin.coroutines.CoroutineContext.Key {
}
