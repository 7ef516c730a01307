// Stand-in for androidx concurrent-futures' CallbackToFutureAdapter.Completer (renamed): its debug tag.
package unnamed;

public class FutureCompleter {
    public Object tag;
}
