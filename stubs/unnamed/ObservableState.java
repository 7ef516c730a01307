// Stand-in: another name of the app's renamed Compose MutableState; StateHolder2 implements it.
package unnamed;

public interface ObservableState extends MutableState<Object> {
}
