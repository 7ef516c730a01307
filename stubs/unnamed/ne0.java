// Stand-in for the send side of a kotlinx.coroutines Channel under its obfuscated name: h offers a
// value (trySend).
package unnamed;

public interface ne0 {
    Object h(Object value);
}
