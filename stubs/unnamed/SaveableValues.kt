// Stand-in: Compose's SaveableStateRegistry under its renamed names: hw2 holds a registry (f) of
// value providers by key, whose values are what would be saved; ProviderKeys names the keys.
package unnamed

class ValueProviders {
    private val providers = LinkedHashMap<String, () -> Any?>()

    fun register(key: String, provider: () -> Any?) {
        providers[key] = provider
    }

    /** The values to save, by key. */
    fun values(): Map<String, Any?> = providers.mapValues { it.value() }
}

class hw2 {
    @JvmField
    val f = ValueProviders()
}

object ProviderKeys {
    const val booleanKey = "boolean"
}
