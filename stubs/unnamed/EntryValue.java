// Stand-in: the value of a named entry (a marker).
package unnamed;

public interface EntryValue {
}
