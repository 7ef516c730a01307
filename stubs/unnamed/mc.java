// Stand-in for the owner of a suspend function (obfuscated mc): g runs it with the given continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface mc {
    Object g(Continuation continuation);
}
