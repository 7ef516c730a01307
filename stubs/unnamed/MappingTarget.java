// Stand-in: what a MappedStream maps to (StreamMapper); nothing calls a member of it.
package unnamed;

public interface MappingTarget {
}
