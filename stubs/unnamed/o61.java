package unnamed;

/** Stand-in: a coroutine context element under its renamed name. */
public interface o61 extends kotlin.coroutines.CoroutineContext.Element {
    @Override
    p61 getKey();
}
