// Stand-in: the target a map writer writes to (a marker).
package unnamed;

public interface WriteTarget {
}
