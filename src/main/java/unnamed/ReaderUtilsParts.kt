package unnamed

import android.content.Context

// Small values that ReaderUtils' companion and helpers hold or hand on. Each variant-numbered one
// (the byte) is one role of a class that the code shares among several roles; only the role named
// here is known.

/** A key format of the given variant (ComposeUtils3 and ReaderUtils keep one each). */
class KeyFormat(@JvmField val variant: Byte)

/** A nonce generator of the given variant. */
class NonceGenerator(@JvmField val variant: Byte)

/** A random source of the given variant. */
class RandomSource(@JvmField val variant: Byte)

/** The body of ReaderUtils.cipherParams' composable lambda; it emits nothing. */
class ParameterBlockBody(@JvmField val variant: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = Unit
}

/** The bodies of ReaderUtils2's cipherOne to cipherThree composable lambdas; they emit nothing. */
class ContentBlock(@JvmField val variant: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = Unit
}

/** The body of ReaderUtils2.cipherFour; it emits nothing. */
class AltContentBlock(@JvmField val variant: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = Unit
}

/** Options of a LibraryClient. */
class ClientOptions

/** A client of the app's library, bound to the application context. */
class LibraryClient(context: Context, @JvmField val options: ClientOptions) {
    @JvmField
    val context: Context = context.applicationContext ?: context
}

object ContextChecks {
    /** A context that has no application context (not attached yet) can't make a client. */
    @JvmStatic
    fun requireValid(context: Context) {
        requireNotNull(context.applicationContext) { "context is not attached" }
    }
}

/** Runs onStart before and onEnd after what the modifier it is chained on does (either may be null). */
class EdgeHandler(@JvmField val onStart: ((Any?) -> Any?)?, @JvmField val onEnd: ((Any?) -> Any?)?)

/** What a BlockElement applies. */
interface BlockSpec

/** A modifier element that applies a BlockSpec. */
class BlockElement(@JvmField val spec: BlockSpec)
