package unnamed

/** The flag ValueEmitter kind 1 sets on a press: a Compose state, so the screen follows it. */
typealias StorageUriResolverHolder = androidx.compose.runtime.MutableState<Boolean?>
