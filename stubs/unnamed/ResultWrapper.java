// Stand-in for kotlinx.coroutines' unboxState (renamed ResultWrapper.wrap): the final value of a job's
// state. No incomplete-state boxes are made here, so the state is its own value.
package unnamed;

public final class ResultWrapper {
    private ResultWrapper() {
    }

    public static Object wrap(Object state) {
        return state;
    }
}
