// Stand-in: where a MappedStream reads from (StreamMapper); nothing calls a member of it.
package unnamed;

public interface MappingSource {
}
