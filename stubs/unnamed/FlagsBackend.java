// Stand-in: the flags service that the flags loader falls back to when none is registered.
package unnamed;

public class FlagsBackend {
}
