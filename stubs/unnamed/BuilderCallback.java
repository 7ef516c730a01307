// Stand-in for the callback of an outside SDK's request builder (renamed).
package unnamed;

public interface BuilderCallback {
}
