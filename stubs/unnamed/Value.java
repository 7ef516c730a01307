// Stand-in for the value a ValueHolder3 holds (renamed outside type): plain marker.
package unnamed;

public class Value {
}
