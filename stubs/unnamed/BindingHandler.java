// Stand-in: the handler of a class binding in a serializers registry (a marker).
package unnamed;

public interface BindingHandler {
}
