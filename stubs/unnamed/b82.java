// Stand-in: kotlinx.coroutines' Flow under one of the app's renamed names.
package unnamed;

public interface b82 extends kotlinx.coroutines.flow.Flow {
}
