package unnamed

/** The app's renamed Compose ProduceStateScope: the receiver of produceState's producer. */
typealias MutableState2 = androidx.compose.runtime.ProduceStateScope<Any?>
