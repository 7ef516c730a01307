// Stand-in for a Dagger module's holder of a lazily made component (renamed): its script's value.
package unnamed;

public class DeferredSource {
    public final Script script = new Script();

    public static final class Script {
        public Object value;
    }
}
