// Stand-in for kotlinx.coroutines' select support of await (renamed AwaitSupport): the owner class
// of onAwaitInternalProcessResFunc and its state.
package unnamed;

public class AwaitSupport {
    public static int state;
}
