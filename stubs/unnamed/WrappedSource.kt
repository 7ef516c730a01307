// Stand-in: kotlinx.coroutines' distinct flow (Flow.distinctUntilChanged under a renamed name):
// the upstream's values with repeats in a row dropped.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class WrappedSource(upstream: Flow<Any?>) : Flow<Any?> by upstream.distinctUntilChanged()
