// Stand-in: kotlinx.coroutines' Job under the app's renamed name (as TaskScope is its CoroutineScope).
package unnamed;

public interface JobHandle extends kotlinx.coroutines.Job {
}
