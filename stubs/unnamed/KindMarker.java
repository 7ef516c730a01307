// Stand-in: an outside library's marker type (a shared object that only selects a kind where it is
// handed on; Singleton is one).
package unnamed;

public interface KindMarker {
}
