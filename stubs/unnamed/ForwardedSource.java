// Stand-in: the value base that ForwardingValue extends (a library's, unnamed here; the name ValueSource
// is Compose's State in the app): a source whose value() is read, and the int core it forwards to.
package unnamed;

public abstract class ForwardedSource {
    public abstract Object value();
}
