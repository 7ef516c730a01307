// Stand-in: the Compose runtime's mutableStateOf under the name the app's files call without an import; hands on to it.
package unnamed

fun <T> mutableStateOf(value: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
