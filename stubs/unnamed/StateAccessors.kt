// Stand-in: the Java accessors of Compose's State and MutableState (getValue, setValue), which the
// project's Kotlin state machines call in that form; they hand on to the runtime's value property.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}
