// Stand-in: an item a state listener is told of (a marker).
package unnamed;

public interface StateItem {
}
