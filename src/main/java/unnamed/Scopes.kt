package unnamed

import kotlinx.coroutines.coroutineScope

/** The scope FunctionFactory's variadic functions are built in; run: a block in its own coroutine scope. */
object Scopes {
    @JvmField
    val DEFAULT: ScopeMarker = object : ScopeMarker {
    }

    suspend fun run(block: ScopedBlock): Any? = coroutineScope { block.invoke(this) }
}
