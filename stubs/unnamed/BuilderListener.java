// Stand-in for the listener of an outside SDK's request builder (renamed).
package unnamed;

public interface BuilderListener {
}
