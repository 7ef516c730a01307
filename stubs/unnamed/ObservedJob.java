// Stand-in for kotlinx.coroutines' JobSupport as a select clause sees it (renamed ObservedJob): a Job
// with its current state.
package unnamed;

public interface ObservedJob extends JobHandle {
    Object getState();
}
