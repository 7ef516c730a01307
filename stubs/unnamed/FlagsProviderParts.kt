// Stand-ins for the library types that FlagsProvider (a merged class of several libraries' small
// parts) implements and calls: the interfaces its overrides come from, gRPC's timeout format helper
// (DurationFormatter), media3's extractor input and seek map (MediaInput, SeekPolicy, DefaultPolicy),
// Glance's unmanaged session entry and its cancel handler (SessionEntry, SessionCancelHandler) and
// the measurement SDK's first flag set (ResourceMap, FlagSetLoader, PrimaryFlags). Members are only
// those that FlagsProvider calls or overrides.
package unnamed

import androidx.glance.appwidget.UnmanagedSessionReceiver
import java.security.Provider
import java.util.function.Supplier
import kotlin.coroutines.Continuation

interface IntMapper {
    fun transform(i: Int): Int
}

interface IndexTranslator {
    fun translate(i: Int): Int
}

/** A value to and from its text (gRPC's ASCII marshaller). */
interface ValueMarshaller {
    fun format(o: Any?): String

    fun parse(s: String): Any
}

interface ItemFilter {
    fun accepts(item: Any?): Boolean
}

interface PrioritySource {
    fun priority(item: Any?): Int
}

interface WallClock {
    fun currentTimeMillis(): Long
}

/** Makes a JCA engine by algorithm name, from the given provider or the default ones. */
interface AlgorithmProvider {
    fun getInstance(s: String, provider: Provider?): Any
}

/** media3's seeker of a stream: reads input, seeks and gives the seek map. */
interface StreamSeeker {
    fun read(input: MediaInput): Long

    fun seekTo(position: Long)
}

interface SelectionPolicy {
    fun createSeekMap(): SeekPolicy
}

/** media3's extractor input (only passed on). */
interface MediaInput

/** media3's seek map. */
interface SeekPolicy

/** A seek map that can't seek: the duration (or unset) and where reading starts. */
class DefaultPolicy(@JvmField val durationUs: Long, @JvmField val startPosition: Long) : SeekPolicy

object DurationFormatter {
    /** The value followed by its unit letter. */
    @JvmStatic
    fun appendUnit(value: Long, unit: String, sb: StringBuilder): String = sb.append(value).append(unit).toString()
}

/** A running session and the continuation that waits while it runs. */
class SessionEntry(@JvmField val session: WidgetSession, @JvmField val continuation: Continuation<Nothing>)

/** On cancellation, drops the id's session from the running ones. */
class SessionCancelHandler(@JvmField val id: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(UnmanagedSessionReceiver.a) {
            UnmanagedSessionReceiver.b.remove(id)
        }
    }
}

/** The first flag set's loader; with no flag service here the set is made at once. */
class ResourceMap private constructor() {
    @JvmField
    val supplier = FlagSetLoader()

    companion object {
        @JvmField
        val INSTANCE = ResourceMap()
    }
}

class FlagSetLoader {
    @JvmField
    val instance = PrimaryFlags()
}

/** The set of FlagsProvider's first flag; with no flag service here it reads off. */
class PrimaryFlags {
    companion object {
        @JvmField
        val FLAG: Supplier<Any> = Supplier { false }
    }
}
