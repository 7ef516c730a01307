// Stand-in: Compose runtime and UI names the app gives under other names: rememberUpdatedState
// (StateUtils), derivedStateOf
// (DerivedValue over the served runtime), and Modifier.background(color) (ElementChain, Timeout,
// TimeoutElement: the colour is recorded on the chain, not drawn).
package unnamed

typealias StateUtils = StateFactory
typealias ElementChain = Modifier
typealias Timeout = TextFieldColors

/** A state computed from the states its calculation reads. */
class DerivedValue(calculation: Producer) : ReadableState {
    private val state = androidx.compose.runtime.derivedStateOf { calculation.invoke() }

    override fun getValue(): Any? = state.value
}

/** Reads the value of a state (the calculation of a DerivedValue). */
class StateReader(private val state: androidx.compose.runtime.State<*>, kind: Byte) : Producer {
    override fun invoke(): Any? = state.value
}

/** The background element of a colour. */
fun TimeoutElement(color: Brush): Modifier = Modifier.Element("background", color)
