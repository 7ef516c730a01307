/*
 * Groups several unrelated single-purpose behaviors in one class, and the byte kind only matters
 * in get(), which reads a feature flag chosen by kind. The companion's presets fix kinds 19, 21,
 * 25, 28 and 29. format and parse convert between nanosecond counts and short strings, using the
 * same unit suffixes n, u, m, S, M and H. registerSession and findSession share the
 * UnmanagedSessionReceiver.b map and only touch it under the UnmanagedSessionReceiver.a lock.
 * parseInlineLink parses inline links over token cursors, and getFlagsPreferences opens a
 * preference file and returns null when that fails.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.glance.appwidget.UnmanagedSessionReceiver
import com.google.crypto.tink.subtle.EngineWrapper
import kotlinx.coroutines.suspendCancellableCoroutine
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.TimeUnit
import java.util.function.Supplier

class FlagsProvider : IntMapper, EngineWrapper<Any>, ValueMarshaller, ItemFilter, WallClock, Supplier<Any>, StreamSeeker, IndexTranslator, PrioritySource, ClockSource, AlgorithmProvider, com.google.common.base.Supplier<Any>, SelectionPolicy {
    /**
     * Chooses the branch in get(). The constructors taking other arguments store 11 or 9, which
     * match no case there, so those instances take the else branch.
     */
    val kind: Byte

    /**
     * Only the kind byte is stored; the marker argument is not kept.
     */
    constructor(marker: MarkerType) : this(11)

    constructor(deferred: DeferredValue, composable: ComposableFunction) : this(9)

    constructor(kind: Byte) {
        this.kind = kind
    }

    override fun seekTo(position: Long) {
    }

    /**
     * The argument must be a Long, or the cast throws ClassCastException. Values below 1 are
     * clamped, so 0 or negatives become "1n". Each tier divides with truncation, so the passed
     * number stays below 100000000, at most eight digits. For example, 123456789 falls in the
     * second tier, and 123456 is passed with "u".
     */
    override fun format(o: Any?): String {
        val j = o as Long
        val max = maxOf(1L, j)
        val sb = StringBuilder()
        return if (max < 100000000L) {
            sb.append(max).append('n').toString()
        } else if (max < 100000000000L) {
            DurationFormatter.appendUnit(max / 1000, "u", sb)
        } else if (max < 100000000000000L) {
            DurationFormatter.appendUnit(max / 1000000, "m", sb)
        } else if (max < 100000000000000000L) {
            DurationFormatter.appendUnit(max / 1000000000, "S", sb)
        } else if (max < 6000000000000000000L) {
            // The bound 6000000000000000000 divided by 60000000000 gives 100000000, which keeps
            // minutes under eight digits. Larger values fall through to hours.
            DurationFormatter.appendUnit(max / 60000000000L, "M", sb)
        } else {
            DurationFormatter.appendUnit(max / 3600000000000L, "H", sb)
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(s: String, provider: Provider?): Any {
        return if (provider == null) {
            KeyFactory.getInstance(s)
        } else {
            KeyFactory.getInstance(s, provider)
        }
    }

    override fun transform(i: Int): Int {
        return i
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Every item is accepted, and every item gets the fixed priority 5 below.
     */
    override fun accepts(item: Any?): Boolean {
        return true
    }

    override fun priority(item: Any?): Int {
        return 5
    }

    /**
     * Expects digits followed by one unit letter, 1 to 9 characters long, and returns nanoseconds.
     * For example, "150m" gives 150 milliseconds, which is 150000000. A lone letter such as "S"
     * leaves an empty number, and toLong throws NumberFormatException, as it does for any
     * non-numeric prefix.
     */
    override fun parse(s: String): Any {
        Require.argument("empty timeout", s.length > 0)
        Require.argument("bad timeout format", s.length <= 9)
        val substring = s.substring(0, s.length - 1).toLong()
        val charAt = s[s.length - 1]
        when (charAt) {
            'H' -> return TimeUnit.HOURS.toNanos(substring)
            'M' -> return TimeUnit.MINUTES.toNanos(substring)
            'S' -> return TimeUnit.SECONDS.toNanos(substring)
            'm' -> return TimeUnit.MILLISECONDS.toNanos(substring)
            'n' -> return substring
            'u' -> return TimeUnit.MICROSECONDS.toNanos(substring)
            else -> throw IllegalArgumentException("Invalid timeout unit: $charAt")
        }
    }

    /**
     * Returns -1 for any input without reading it.
     */
    override fun read(input: MediaInput): Long {
        return -1L
    }

    override fun translate(i: Int): Int {
        return i
    }

    // Registers the session for the id and suspends until cancelled; an older session for the same id is failed
    suspend fun registerSession(id: Int, session: WidgetSession): Nothing {
        // The map update happens under the shared lock. The earlier continuation is resumed with a
        // failure before it is replaced, so each id keeps at most one live session. The function
        // never returns normally.
        suspendCancellableCoroutine<Nothing> { continuation ->
            synchronized(UnmanagedSessionReceiver.a) {
                val sessions = UnmanagedSessionReceiver.b
                val previous = sessions[id] as SessionEntry?
                if (previous != null) {
                    // The earlier caller's registerSession throws this IllegalStateException.
                    previous.continuation.resumeWith(Result.failure(IllegalStateException("Another session for $id has started")))
                }
                sessions[id] = SessionEntry(session, continuation)
            }
            // The cancellation handler is installed after the lock is released.
            continuation.invokeOnCancellation(SessionCancelHandler(id))
        }
    }

    /**
     * Each branch returns the current value of one flag, boxed as Any. Kinds 29, 9, 11 and any
     * other unlisted kind read the string flag.
     */
    override fun get(): Any {
        return when (kind.toInt()) {
            19 -> {
                val browser = ResourceMap.INSTANCE.supplier.instance as PrimaryFlags
                PrimaryFlags.FLAG.get() as Boolean
            }
            21 -> {
                FlagSource.INSTANCE.get()
                // Returns the stored boolean, with false as the default.
                FlagLookup.FACTORY.booleanFlag(0, "45834224", false).get() as Boolean
            }
            25 -> {
                MeasurementConfig.ENTRIES
                FlagSource.INSTANCE.get()
                // Same as kind 21, but the default here is true.
                FlagStore.FACTORY.booleanFlag(4, "measurement.rb.attribution.service", true).get() as Boolean
            }
            28 -> {
                MeasurementConfig.ENTRIES
                // The long flag is narrowed with toInt(), so values outside the Int range wrap.
                FlagBase2.INSTANCE.get()
                (FlagStore.FACTORY.longFlag(10L, 79, "measurement.upload.max_realtime_events_per_day").get() as Long).toInt()
            }
            else -> {
                MeasurementConfig.ENTRIES
                FlagBase2.INSTANCE.get()
                // The default is a comma-separated list of entries in name:number form.
                FlagStore.FACTORY.stringFlag(47, "45787041", "com.example.storefront:100,com.example.outlet:100,com.example.banking:100").get() as String
            }
        }
    }

    override fun createSeekMap(): SeekPolicy {
        // Builds a new policy object on every call, always with the same two values.
        return DefaultPolicy(-9223372036854775807L, 0L)
    }

    /**
     * Preset instances, one per flag kind that get() handles.
     */
    companion object {
        @JvmField
        val PRIMARY_FLAG: FlagsProvider = FlagsProvider(19)

        @JvmField
        val EXPERIMENT_FLAG: FlagsProvider = FlagsProvider(21)

        @JvmField
        val ATTRIBUTION_SERVICE_FLAG: FlagsProvider = FlagsProvider(25)

        @JvmField
        val MAX_REALTIME_EVENTS_FLAG: FlagsProvider = FlagsProvider(28)

        @JvmField
        val PACKAGE_ROLLOUT_FLAG: FlagsProvider = FlagsProvider(29)

        @JvmStatic
        fun findSession(id: Int): WidgetSession? {
            synchronized(UnmanagedSessionReceiver.a) {
                return (UnmanagedSessionReceiver.b[id] as SessionEntry?)?.session
            }
        }

        // Parses "[label](destination title)" starting at the label
        @JvmStatic
        fun parseInlineLink(start: TokenCursor, index: BracketIndex?): LinkParseResult? {
            val destinationType = LinkNodeTypes.DESTINATION
            val gt = TokenTypes.GT
            val lparen = TokenTypes.LPAREN
            val rparen = TokenTypes.RPAREN
            val whiteSpace = TokenTypes.WHITE_SPACE
            val startIndex = start.index
            // Counts opening parentheses in an unbracketed destination that have not been closed
            // yet. It must be back at zero for the destination to count.
            var depth = 0
            val labelEnd: TokenCursor? = if (index != null) {
                index.seek(start, index.labelEnds, 0)
            } else {
                LinkParsing.parseLabel(start)?.cursor
            }
            // The label must be followed directly by '('. The two advances step onto it and then
            // past it, and one whitespace token after it is skipped.
            if (labelEnd != null && labelEnd.nextType() == lparen) {
                var cursor = labelEnd.advance().advance()
                if (cursor.type() == whiteSpace) {
                    cursor = cursor.advance()
                }
                val empty: List<ParsedNode> = emptyList()
                // Destination is either enclosed in angle brackets or a run with balanced parentheses
                val destination: LinkParseResult? = if (cursor.type() != whiteSpace && cursor.type() != rparen) {
                    val destinationStart = cursor.index
                    val angled = cursor.type() == TokenTypes.LT
                    if (index != null) {
                        val end = if (angled) {
                            index.seek(cursor, index.closingTables.getValue(gt).value, 1)
                        } else {
                            index.seek(cursor, index.destinationEnds.value, 0)
                        }
                        if (end == null) {
                            null
                        } else {
                            // Node ranges end at end.index + 1, so the last token is included. For
                            // an angled destination, that covers both brackets.
                            LinkParseResult(end, listOf(ParsedNode(IntRange(destinationStart, end.index + 1), destinationType)), empty)
                        }
                    } else {
                        // An angled scan starts after '<' and stops on '>'. An unangled scan stops
                        // when peekChar(1) is whitespace, when there is no next token, or when the
                        // next token is ')' at depth 0. For the tokens a ( b ) c ), depth goes 1
                        // at '(' and back to 0 at the first ')', and the scan stops on c, giving
                        // the destination a(b)c.
                        var end = if (angled) cursor.advance() else cursor
                        while (end.type() != null) {
                            if (angled) {
                                if (end.type() == gt) {
                                    break
                                }
                            } else {
                                if (end.type() == lparen) {
                                    depth++
                                }
                                val next = end.nextType()
                                if (end.peekChar(1).isWhitespace() || next == null) {
                                    break
                                }
                                if (next == rparen) {
                                    if (depth == 0) {
                                        break
                                    }
                                    depth--
                                }
                            }
                            end = end.advance()
                        }
                        // A scan that ran past the last token, or that left parentheses unclosed,
                        // yields no destination.
                        if (end.type() != null && depth == 0) {
                            LinkParseResult(end, listOf(ParsedNode(IntRange(destinationStart, end.index + 1), destinationType)), empty)
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
                // Moves past the destination's last token and one optional whitespace token.
                if (destination != null) {
                    cursor = destination.cursor.advance()
                    if (cursor.type() == whiteSpace) {
                        cursor = cursor.advance()
                    }
                }
                // Optional title in double quotes, single quotes or parentheses
                val title: LinkParseResult? = run titleParse@{
                    if (cursor.type() == whiteSpace) {
                        return@titleParse null
                    }
                    val titleStart = cursor.index
                    val closing = when (cursor.type()) {
                        TokenTypes.DOUBLE_QUOTE -> TokenTypes.DOUBLE_QUOTE
                        TokenTypes.SINGLE_QUOTE -> TokenTypes.SINGLE_QUOTE
                        lparen -> rparen
                        else -> return@titleParse null
                    }
                    val end: TokenCursor
                    if (index != null) {
                        // A null result from seek means no closing token was found, so there is no
                        // title.
                        end = index.seek(cursor, index.closingTables.getValue(closing).value, 1) ?: return@titleParse null
                    } else {
                        var scan = cursor.advance()
                        while (scan.type() != null && scan.type() != closing) {
                            scan = scan.advance()
                        }
                        end = scan
                    }
                    if (end.type() != null) {
                        LinkParseResult(end, listOf(ParsedNode(IntRange(titleStart, end.index + 1), LinkNodeTypes.TITLE)), empty)
                    } else {
                        null
                    }
                }
                if (title != null) {
                    cursor = title.cursor.advance()
                    if (cursor.type() == whiteSpace) {
                        cursor = cursor.advance()
                    }
                }
                // The link is only accepted when a ')' follows. The label is then parsed again
                // from start, even when an index was given, to get its nodes and ranges. If that
                // parse fails, the result is null.
                if (cursor.type() == rparen) {
                    val label = LinkParsing.parseLabel(start)
                    if (label != null) {
                        val nodes = label.nodes + (destination?.nodes ?: empty) + (title?.nodes ?: empty)
                        return LinkParseResult(cursor, nodes + ParsedNode(IntRange(startIndex, cursor.index + 1), LinkNodeTypes.INLINE_LINK), label.ranges)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getFlagsPreferences(context: Context): SharedPreferences? {
            return try {
                // Mode 0 opens the file in private mode. When an IllegalStateException occurs, it
                // is reported through ErrorReporter and null is returned, so callers must handle
                // null.
                context.getSharedPreferences("google_ads_flags", 0)
            } catch (e2: IllegalStateException) {
                ErrorReporter.report("", e2)
                null
            }
        }
    }
}
