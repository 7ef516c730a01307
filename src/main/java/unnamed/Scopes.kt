package unnamed

import kotlinx.coroutines.coroutineScope

/** The scope FunctionFactory's variadic functions are built in; run: a block in its own coroutine scope. */
object Scopes {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) under this name: a Box's measure policy. */
    @JvmStatic
    fun rememberScope(alignment: Any?, propagateMinConstraints: Any?, composer: Composer, changed: Int): RememberedScope =
        BoxLayout.measurePolicy(alignment, propagateMinConstraints == true)

    @JvmField
    val DEFAULT: ScopeMarker = object : ScopeMarker {
    }

    suspend fun run(block: ScopedBlock): Any? = coroutineScope { block.invoke(this) }
}
