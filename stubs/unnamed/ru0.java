package unnamed;

/** Stand-in: kotlinx.coroutines' CompletableDeferred implementation under its renamed name (cic.c makes one over the real one). */
public interface ru0 extends kotlinx.coroutines.CompletableDeferred<Object> {
}
