// Stand-in: the Compose runtime's internals that CompositionLocalProvider's inlined form (Cursors'
// ProvideLocal/ProvideLocals) names: the group keys, the value holder of a provided value (ValueHolder), the
// locals map builder; the provided values reach the served runtime through Composer.start.
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue

object GroupKeys {
    @JvmField val provider: Any = "provider"
    @JvmField val providerValues: Any = "providerValues"
    @JvmField val providerMaps: Any = "providers"
}

/** The local a value is provided for. */
val ProvidedValue<*>.local: CompositionLocal<*> get() = compositionLocal

/** The holder for value: the previous one while it holds an equal value, else a new one. */
fun CompositionLocal<*>.updatedHolder(value: ProvidedValue<*>, previous: ValueHolder?): ValueHolder {
    val old = previous?.value as ProvidedValue<*>?
    return if (old != null && old.compositionLocal === value.compositionLocal && old.value == value.value) previous!! else ValueHolder(value)
}

/** A locals map under construction: the values put on top of map. */
class LocalsBuilder(@JvmField var map: CompositionLocals) {
    private val values = ArrayList<ProvidedValue<*>>()

    fun putAll(provided: CompositionLocals) {
        values.addAll(provided.provided)
    }

    fun build(): CompositionLocals = CompositionLocals(map.map, map.provided + values)
}
