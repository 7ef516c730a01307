// Stand-in: the source an interaction (SourceHolder) comes from, under its renamed name.
package unnamed;

public interface Source {
}
