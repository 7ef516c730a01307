// Stand-in: the library's action sink (a marker).
package unnamed;

public interface ActionSink {
}
