// Stand-in: Room's TransactionElement (androidx.room, an AAR) under its renamed name: marks a
// coroutine context that runs inside a database transaction (withTransaction adds it).
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class TransactionElement : AbstractCoroutineContextElement(TransactionElement) {
    companion object Key : CoroutineContext.Key<TransactionElement>
}
