// Stand-in: kotlinx's FlowCollector under a renamed name (ContinuationWrapper resumes its emit).
package unnamed;

public interface SuspendingSource extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
