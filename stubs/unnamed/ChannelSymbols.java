// Stand-in: kotlinx.coroutines' channel symbols (NO_ELEMENT: the marker of a receive that got no element).
package unnamed;

public final class ChannelSymbols {
    private ChannelSymbols() {
    }

    public static final Object NO_ELEMENT = new Object() {
        @Override
        public String toString() {
            return "NO_ELEMENT";
        }
    };
}
