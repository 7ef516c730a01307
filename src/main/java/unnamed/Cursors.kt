/*
 * Collects unrelated helpers around an abstract base class whose one piece of concrete logic
 * counts whitespace characters through a hashed table lookup. The companion object mixes plain
 * utilities (byte escaping, null-tolerant equality, date formatting, day counts, MPEG audio
 * frame-length parsing against its bitrate tables, URL path and query assembly, binary interval
 * search) with focus traversal and composable UI functions. The focus functions call one another:
 * requestFocus clears the old focus through clearFocus, performEnter walks up to an ancestor and
 * recurses or ends in dispatchEnter, and dispatchExit recurses down the active-child chain; all of
 * them compare the focus owner's active node before and after callbacks. The composable functions
 * read and write composer slots positionally, so the order of their rememberedValue calls and
 * start/end group calls must stay the same on every composition, and each hands its arguments to a
 * restart block at the end.
 */
package unnamed

import android.text.InputFilter
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import io.ktor.http.Parameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import com.obvivan.R
import com.obvivan.data.LibreraDatabase
import java.io.IOException
import java.security.Provider
import java.security.Security
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * isUnicodeSpace multiplies the character code by a fixed constant and keeps the top five bits
 * with ushr 27, which always yields a slot from 0 to 31; the character counts as whitespace only
 * when that slot holds the very same character, so a character that lands on an occupied slot but
 * differs fails the equality test. Subclasses must implement applyFilters, setActive and
 * setSelectedState, and may override isUnicodeSpace, which also changes what countSpaces counts.
 */
abstract class Cursors {
  // Perfect-hash lookup: every whitespace character maps to its own slot of this 32-character table.
  open fun isUnicodeSpace(ch: Char): Boolean =
    "\u2002\u3000\r\u0085\u200a\u2005\u2000\u3000\u2029\u000b\u3000\u2008\u2003\u205f\u3000\u1680\t \u2006\u2001\u202f\u00a0\u000c\u2009\u3000\u2004\u3000\u3000\u2028\n\u2007\u3000"
      .get((1682554634 * ch.code) ushr 27) == ch

  /**
   * Counts every accepted character anywhere in the sequence, not just leading ones; an empty
   * sequence gives 0, and each test goes through the open isUnicodeSpace.
   */
  fun countSpaces(line: CharSequence): Int {
    var count = 0
    for (i in 0 until line.length) {
      val c = line[i]
      if (isUnicodeSpace(c)) count++
    }
    return count
  }

  abstract fun applyFilters(filters: Array<InputFilter>): Array<InputFilter>

  abstract fun setActive(active: Boolean)

  abstract fun setSelectedState(force: Boolean)

  companion object {
    /** A content panel's state shown as an empty content node (see fb2). */
    @JvmStatic
    fun i(state: fb2, composer: Composer, changed: Int) {
      UiKit.node(composer, "content", null, null, null)
    }

    /** CompositionLocalProvider(value) { content } as the library cards call it. */
    @JvmStatic
    fun provideLocals(value: unnamed.ProvidedValue, content: Any?, composer: Composer, changed: Int) =
      LayoutModifiers.ProvideValues(arrayOf(value), content, composer, changed)

    /** The annotation of items (a state holding the page's annotations) that bookmark marks (ColorPalettes.findItemForBookmark). */
    @JvmStatic
    fun resolve(items: StateHolder2, bookmark: Bookmark2): BookItem? = ColorPalettes.findItemForBookmark(ArrayList(items.value as Collection<*>), bookmark)

    // Created once when the companion object initialises, so every reader shares the same
    // ComposableLambda; footerLambda differs only in its key and in the byte handed to
    // StaticLambdas.
    val headerLambda =
      ComposableLambda(
        -767720464,
        false,
        StaticLambdas(28.toByte()),
      )

    val footerLambda =
      ComposableLambda(
        -1443382997,
        false,
        StaticLambdas(29.toByte()),
      )

    val highestSurfaceColor = ColorRole.SurfaceContainerHighest

    val surfaceVariantColor = ColorRole.SurfaceVariant

    const val disabledAlpha = 0.38f

    const val smallPadding = 6f

    const val borderWidth = 1f

    val lock = Any()

    val mpegMimeTypes =
      arrayOf(
        "audio/mpeg-L1",
        "audio/mpeg-L2",
        "audio/mpeg",
      )

    // Indexed by the two-bit sample-rate field of an MPEG audio frame header; parseFrameLength
    // rejects field value 3 before the lookup and divides the rate by 2 or 4 for headers whose
    // version field is 2 or 0.
    val mpegSampleRates =
      intArrayOf(
        44100,
        48000,
        32000,
      )

    // Each of the five bitrate tables has 14 entries in bits per second, indexed by the four-bit
    // bitrate field minus one; parseFrameLength rejects field values 0 and 15, so the index stays
    // within 0..13. This table serves version field 3 with layer field 3.
    val mpeg1Layer1BitRates =
      intArrayOf(
        32000,
        64000,
        96000,
        128000,
        160000,
        192000,
        224000,
        256000,
        288000,
        320000,
        352000,
        384000,
        416000,
        448000,
      )

    // Used for layer field 3 when the version field is 2 or 0.
    val mpeg2Layer1BitRates =
      intArrayOf(
        32000,
        48000,
        56000,
        64000,
        80000,
        96000,
        112000,
        128000,
        144000,
        160000,
        176000,
        192000,
        224000,
        256000,
      )

    // Used for version field 3 with layer field 2.
    val mpeg1Layer2BitRates =
      intArrayOf(
        32000,
        48000,
        56000,
        64000,
        80000,
        96000,
        112000,
        128000,
        160000,
        192000,
        224000,
        256000,
        320000,
        384000,
      )

    // Used for version field 3 with layer field 1.
    val mpeg1Layer3BitRates =
      intArrayOf(
        32000,
        40000,
        48000,
        56000,
        64000,
        80000,
        96000,
        112000,
        128000,
        160000,
        192000,
        224000,
        256000,
        320000,
      )

    // Shared by layer fields 2 and 1 whenever the version field is 2 or 0.
    val mpeg2Layer23BitRates =
      intArrayOf(
        8000,
        16000,
        24000,
        32000,
        40000,
        48000,
        56000,
        64000,
        80000,
        96000,
        112000,
        128000,
        144000,
        160000,
      )

    // getCredentialType and clearCredentialStateType are also placed inside credentialTypes, so
    // the array and these fields hold the same ApiFeature instances rather than equal copies.
    val getCredentialType = ApiFeature("GET_CREDENTIAL", 1L)

    val clearCredentialStateType = ApiFeature("CLEAR_CREDENTIAL_STATE", 1L)

    val credentialTypes =
      arrayOf(
        getCredentialType,
        ApiFeature("CREDENTIAL_REGISTRY", 1L),
        ApiFeature("CLEAR_REGISTRY", 2L),
        ApiFeature("CLEAR_CREATION_OPTIONS", 1L),
        clearCredentialStateType,
        ApiFeature("CREATE_CREDENTIAL", 3L),
        ApiFeature("REGISTER_CREATION_OPTIONS", 1L),
        ApiFeature("REGISTER_EXPORT", 1L),
        ApiFeature("IMPORT_CREDENTIALS", 1L),
        ApiFeature("SIGNAL_CREDENTIAL_STATE", 1L),
        ApiFeature("CLEAR_EXPORT", 1L),
        ApiFeature("IMPORT_CREDENTIALS_FOR_DEVICE_SETUP", 3L),
        ApiFeature("EXPORT_CREDENTIALS_TO_DEVICE_SETUP", 3L),
        ApiFeature("GET_CREDENTIAL_TRANSFER_CAPABILITIES", 3L),
      )

    // findOpenSslProvider tries these names in array order and returns the first one that is
    // installed, so the order sets the priority.
    val openSslProviderNames =
      arrayOf(
        "AndroidOpenSSL",
        "GmsCore_OpenSSL",
        "Conscrypt",
      )

    // Appends an InputHandlerElement built from key and handler after the given modifier through
    // then, keeping the incoming chain ahead of it.
    fun withCustomModifier(
      modifier: Modifier,
      key: Any?,
      handler: SuspendFunction2<*, *, *>,
    ): Modifier = modifier.then(InputHandlerElement(key, handler))

    // Identity is tested first, so the same reference, including two nulls, yields true without
    // calling equals; when just one side is null the result is false, otherwise equals decides.
    fun equalsNullSafe(
      o1: Any?,
      o2: Any?,
    ): Boolean = if (o1 !== o2) (o1 != null && o1 == o2) else true

    // Produces an escaped text form of the bytes: named escapes for backslash, both quotes and
    // common control codes, printable ASCII as is, and a backslash plus three octal digits for
    // every other byte. Empty input gives an empty string.
    fun escapeBytes(bytes: ByteSequence): String {
      // The capacity is a starting guess equal to the byte count; escapes make the output longer
      // and the builder grows as needed.
      val builder =
        StringBuilder(
          bytes.size(),
        )

      for (i in 0 until bytes.size()) {
        val a = bytes.byteAt(i)
        when (a.toInt()) {
          0x5C -> builder.append("\\\\")
          '\b'.code -> builder.append("\\b")
          '\u0007'.code -> builder.append("\\a")
          '\u000c'.code -> builder.append("\\f")
          '\n'.code -> builder.append("\\n")
          '\r'.code -> builder.append("\\r")
          '\t'.code -> builder.append("\\t")
          // escape double quote
          '"'.code -> builder.append("\\\"")
          // escape single quote
          '\''.code ->
            builder.append(
              "\\'",
            )
          '\u000B'.code ->
            builder.append(
              "\\v",
            )
          else -> {
            // Byte is signed in Kotlin, so values 0x80 to 0xFF arrive negative and fail this range
            // test, falling through to the octal branch along with the remaining control codes.
            if (a >= 0x20 && a <= 0x7E) {
              builder.append(a.toInt().toChar())
            } else {
              // octal escape
              builder.append('\\')
              // The three digits take bits 7-6, 5-3 and 2-0 of the byte; the masks keep just those
              // bits, so the sign extension of a negative byte does not matter. Byte 0x01 becomes
              // \001, and byte -128 (0x80) gives digits 2, 0, 0, so \200.
              builder.append(((a.toInt() ushr 6 and 0x3) + '0'.code).toChar())
              builder.append(((a.toInt() ushr 3 and 0x7) + '0'.code).toChar())
              builder.append(((a.toInt() and 0x7) + '0'.code).toChar())
            }
          }
        }
      }

      return builder.toString()
    }

    // Searches from the given view upward, starting with the view itself, for a ViewModelOwner
    // stored under the view_tree_view_model_store_owner tag, and returns the first one found,
    // which is the nearest.
    @JvmStatic
    fun findViewModelStoreOwner(view: View): ViewModelOwner? {
      var currentView: View? = view
      while (currentView != null) {
        val owner = currentView.getTag(R.id.view_tree_view_model_store_owner) as? ViewModelOwner
        if (owner != null) return owner

        // The next step is the view's parent; once that is null or a ViewParent that is not a
        // View, the loop ends and the method returns null.
        val parent: ViewParent? = currentView.parent
        currentView = parent as? View
      }

      return null
    }

    // Returns the index when CursorUtil.getColumnIndex reports 0 or more; any negative result is
    // treated as a missing column.
    fun getColumnIndexOrThrow(
      statement: Statement,
      name: String,
    ): Int {
      val index = CursorUtil.getColumnIndex(statement, name)
      if (index >= 0) {
        return index
      }

      // On a miss the failure message lists every column name of the statement in order, so the
      // caller sees what the result actually holds.
      val columnCount = statement.getColumnCount()
      val columns = ArrayList<Any?>(columnCount)
      for (i in 0 until columnCount) {
        columns.add(statement.getColumnName(i))
      }
      error("Column '" + name + "' does not exist. Available columns: [" + columns.joinToString() + "]")
      return 0
    }

    // Reads the __local_write_time__ field of the map value as a timestamp through fieldOrThrow,
    // unlike getPreviousValue, which uses fieldOrNull.
    fun getLocalWriteTime(value: StoreValue): TimestampValue =
      value.mapValue().fieldOrThrow("__local_write_time__").timestampValue()

    // Follows the __previous_value__ field; when that value is itself a server-timestamp map per
    // isServerTimestamp, the method recurses into it, so a chain of nested sentinels unwinds to
    // the first value that is not one. With two nested sentinels the recursion runs twice and
    // returns the innermost plain value.
    fun getPreviousValue(value: StoreValue): StoreValue {
      val mapValue = value.mapValue().fieldOrNull("__previous_value__")

      if (isServerTimestamp(mapValue)) return getPreviousValue(mapValue)

      return mapValue
    }

    // until excludes its end, so the range is Int.MIN_VALUE through -2: a value of -2 is special,
    // while -1, 0 and every positive value are not.
    fun isSpecialValue(holder: SlotIndex): Boolean = holder.value in Int.MIN_VALUE until -1

    // Markdown thematic break: up to three leading spaces, then at least three of the same marker.
    fun isThematicBreak(
      text: CharSequence,
      start: Int,
    ): Boolean {
      // The scan runs from start to the end of text, not to a line break, so any later character
      // other than the marker, a space or a tab, including a newline, makes the result false.
      val length = text.length
      var marker: Char? = null
      var leadingSpaces = 0
      var markerCount = 1
      var i = start
      while (i < length) {
        val ch = text[i]
        // Before the first marker, plain spaces are allowed and at most three of them: a fourth
        // space, a tab or any other non-marker character returns false at once.
        if (marker == null) {
          if (ch != '*' && ch != '-' && ch != '_') {
            if (leadingSpaces >= 3 || ch != ' ') {
              return false
            }
            leadingSpaces++
          } else {
            // The first of *, - or _ fixes the marker; markerCount already starts at 1, so this
            // character counts, and a different marker later is rejected like any other character.
            marker = ch
          }
        } else if (ch == marker) {
          markerCount++
        } else if (ch != ' ' && ch != '\t') {
          return false
        }
        i++
      }
      // Examples: "  * * *" has two leading spaces and three stars, so true; "__" reaches 2 and is
      // false; "*-*" returns false at the dash; "    ---" fails on its fourth leading space.
      return markerCount >= 3
    }

    // A null value, a value without __type__, or a __type__ whose string is not server_timestamp
    // all yield false; the ?. chain turns a missing map into null before the comparison.
    fun isServerTimestamp(value: StoreValue?): Boolean {
      val timeValue = value?.mapValue()?.fieldOrNull("__type__")

      return timeValue != null && ("server_timestamp" == timeValue.stringValue())
    }

    // Pads each part with leading zeros to 4, 2 and 2 digits, so (987, 3, 5) gives 0987-03-05.
    fun formatDate(
      year: Int,
      month: Int,
      day: Int,
    ): String =
      year.toString().padStart(4, '0') + "-" + month.toString().padStart(2, '0') + "-" +
        day.toString().padStart(2, '0')

    // Appends a CallbackElement wrapping callback after the given modifier via then.
    fun withCallback(
      modifier: Modifier,
      callback: Callback1,
    ): Modifier = modifier.then(CallbackElement(callback))

    // Runs the exit side of a focus move and returns None, Cancelled, Redirected, or null after a
    // failure report. Ordinals 0 and 3 return None and ordinal 2 returns Cancelled; ordinal 1
    // first recurses into the active child, so the deepest node is handled first, and runs this
    // node's onExit only when the child chain gave None or null.
    fun dispatchExit(
      node: FocusTarget,
      direction: Int,
    ): FocusResult? {
      val ordinal = node.focusState().ordinal
      val none = FocusResult.None
      if (ordinal != 0) {
        var result: FocusResult? = null
        val cancelled = FocusResult.Cancelled
        if (ordinal == 1) {
          val child = NodeUtils.activeChild(node)
          if (child != null) {
            val childResult = dispatchExit(child, direction)
            // A child result other than None, such as Cancelled or Redirected, is returned as is
            // and this node's onExit is not called.
            if (childResult != none) {
              result = childResult
            }
            if (result == null) {
              // isProcessingExit blocks re-entry: if onExit triggers another exit on this same
              // node, the nested call skips the callback and returns None; the finally block
              // clears the flag even when onExit throws.
              if (!node.isProcessingExit) {
                node.isProcessingExit = true
                try {
                  val properties = node.fetchProperties()
                  val scope = FocusEnterExitScope(direction)
                  val focusOwner =
                    (Checks.requireOwner(node) as OwnerView).getFocusOwner() as FocusController
                  // The active node is captured before and after onExit so the result can tell
                  // whether the callback moved focus.
                  val before = focusOwner.activeNode()
                  properties.onExit.invoke(scope)
                  val after = focusOwner.activeNode()
                  // Outcome order: a cancel in the scope wins; then an unchanged or cleared active
                  // node means None; then, if redirectToken is the same object as cancelToken,
                  // Cancelled; any other change counts as Redirected.
                  if (scope.isCanceled) {
                    return cancelled
                  }
                  if (before === after || after == null) {
                    return none
                  }
                  if (FocusRequestToken.redirectToken === FocusRequestToken.cancelToken) {
                    return cancelled
                  }
                  return FocusResult.Redirected
                } finally {
                  node.isProcessingExit = false
                }
              }
              return none
            }
            return result
          }
          // An ordinal-1 node with no active child is an error.
          error("ActiveParent with no focused child")
          return null
        }
        if (ordinal == 2) {
          return cancelled
        }
        // Ordinals above 3 throw NoWhenBranchMatchedException.
        if (ordinal != 3) {
          throw NoWhenBranchMatchedException()
          return null
        }
      }
      return none
    }

    // Runs node's onEnter callback and derives the result the same way dispatchExit does from
    // onExit, without looking at the node's focus state. isProcessingEnter keeps a nested enter on
    // the same node from running the callback twice; such a nested call returns None, and the
    // finally block resets the flag.
    fun dispatchEnter(
      node: FocusTarget,
      direction: Int,
    ): FocusResult {
      if (!node.isProcessingEnter) {
        node.isProcessingEnter = true
        try {
          val properties = node.fetchProperties()
          val scope = FocusEnterExitScope(direction)
          val focusOwner = (Checks.requireOwner(node) as OwnerView).getFocusOwner() as FocusController
          // before and after are compared by identity: unless the scope was cancelled, onEnter
          // leaving the same node active, or no node active, gives None.
          val before = focusOwner.activeNode()
          properties.onEnter.invoke(scope)
          val after = focusOwner.activeNode()
          if (scope.isCanceled) {
            return FocusResult.Cancelled
          }
          if (before === after || after == null) {
            return FocusResult.None
          }
          if (FocusRequestToken.redirectToken === FocusRequestToken.cancelToken) {
            return FocusResult.Cancelled
          }
          return FocusResult.Redirected
        } finally {
          node.isProcessingEnter = false
        }
      }
      return FocusResult.None
    }

    // Works out the enter side of a focus move. Ordinals 0 and 2 return None, ordinal 1 delegates
    // to dispatchExit on the active child, and ordinal 3 looks for the nearest ancestor FocusTarget
    // and decides from that ancestor's state, recursing upward when needed; no ancestor yields
    // None and an unknown ordinal yields null.
    fun performEnter(
      node: FocusTarget,
      direction: Int,
    ): FocusResult? {
      val ordinal = node.focusState().ordinal
      val none = FocusResult.None
      if (ordinal != 0) {
        var result: FocusResult? = null
        if (ordinal == 1) {
          val child = NodeUtils.activeChild(node)
          if (child != null) {
            // An ordinal-1 node does not enter anything itself: it returns whatever dispatchExit
            // gives for its active child.
            return dispatchExit(child, direction)
          }
          error("ActiveParent with no focused child")
          return null
        }
        if (ordinal != 2) {
          if (ordinal == 3) {
            // Walking ancestors needs an attached node; the check runs before the search, and the
            // search still runs if Checks.failState returns.
            if (!node.node.isAttached) {
              Checks.failState("visitAncestors called on an unattached node")
            }
            // Find the nearest focus node among the ancestors.
            var current: UiNode? = node.node.parent
            // The search works on two levels: within a layout node it follows parent links from
            // current, starting just above node's own entry, and when that chain ends it moves to
            // the parent layout node and restarts from the tail of that node's chain.
            var layoutNode: LayoutTreeNode? = Checks.requireTreeNode(node)
            var found: UiNode? = null
            search@ while (layoutNode != null) {
              // A layout node whose head childKindSet lacks bit 0x400 is passed over without
              // walking its chain.
              if (((layoutNode.nodeChain.head as UiNode).childKindSet and 0x400) != 0) {
                while (current != null) {
                  // Entries with kind bit 0x400 are examined; the first FocusTarget found among them
                  // or their delegates ends the whole search through the search label.
                  if ((current.kindSet and 0x400) != 0) {
                    var candidate: UiNode? = current
                    var stack: NodeVector? = null
                    while (candidate != null) {
                      if (candidate is FocusTarget) {
                        found = candidate
                        break@search
                      }
                      // A delegating entry is expanded into its delegate chain, reading delegates
                      // that carry bit 0x400. With exactly one such delegate the walk moves
                      // straight to it; with two or more, all of them go on a stack, created
                      // lazily with room for 16, and are popped in reverse, so the last delegate
                      // is examined first.
                      if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                        var delegate: UiNode? = candidate.delegate
                        var count = 0
                        while (delegate != null) {
                          if ((delegate.kindSet and 0x400) != 0) {
                            count++
                            if (count == 1) {
                              candidate = delegate
                            } else {
                              if (stack == null) {
                                stack = NodeVector(arrayOfNulls<UiNode>(16))
                              }
                              if (candidate != null) {
                                stack.add(candidate)
                                candidate = null
                              }
                              stack.add(delegate)
                            }
                          }
                          delegate = delegate.child
                        }
                        // count == 1 keeps examining the single delegate without touching the
                        // stack; otherwise the next candidate comes from popOrNull, and an empty
                        // or absent stack ends the inner loop.
                        if (count == 1) {
                          continue
                        }
                      }
                      candidate = NodeUtils.popOrNull(stack)
                    }
                  }
                  current = current.parent
                }
              }
              layoutNode = layoutNode.getParentNode()
              val chain = layoutNode?.nodeChain
              current = if (chain != null) chain.tail as TailNode else null
            }
            val target = found as FocusTarget?
            if (target == null) {
              return none
            }
            // The ancestor's ordinal picks the action: 0 runs dispatchEnter on it, 1 runs
            // performEnter on it, 2 returns Cancelled, 3 recurses with performEnter and falls back
            // to dispatchEnter on the ancestor when that gives None or null; any other ordinal
            // yields null.
            val targetOrdinal = target.focusState().ordinal
            if (targetOrdinal != 0) {
              if (targetOrdinal != 1) {
                if (targetOrdinal != 2) {
                  if (targetOrdinal == 3) {
                    // Each recursion climbs one FocusTarget level, so along a chain of ordinal-3
                    // ancestors onEnter runs on the farthest one first and moves nearer while each
                    // call returns None.
                    val enterResult = performEnter(target, direction)
                    if (enterResult != none) {
                      result = enterResult
                    }
                    if (result == null) {
                      return dispatchEnter(target, direction)
                    }
                    return result
                  }
                  throw NoWhenBranchMatchedException()
                  return null
                }
                return FocusResult.Cancelled
              }
              return performEnter(target, direction)
            }
            return dispatchEnter(target, direction)
          }
          throw NoWhenBranchMatchedException()
          return null
        }
      }
      return none
    }

    // Makes node the focused node and returns true if, after every callback, the focus owner's
    // active node is still node. It collects the FocusTarget ancestors of the previous focus and of
    // node, clears the previous focus unless node sits below it, then notifies old ancestors, new
    // ancestors and node through onStateChange, stopping with false whenever a callback has moved
    // the active node away.
    fun requestFocus(node: FocusTarget): Boolean {
      val focusOwner = (Checks.requireOwner(node) as OwnerView).getFocusOwner() as FocusController
      val previous = focusOwner.activeNode()
      val previousState = node.focusState()
      // Requesting the current focus again changes nothing but still reports to node through
      // onStateChange with equal old and new state, and succeeds.
      if (previous === node) {
        node.onStateChange(previousState, previousState)
        return true
      }
      // && binds tighter than ||, so work proceeds when a previous focus exists without a pending
      // request, when node has one, or when the owner's transaction is ongoing; with no previous
      // focus, no pending request on node and no ongoing transaction, the method returns false.
      if (previous != null && !previous.pendingRequest || node.pendingRequest ||
        ((Checks.requireOwner(node) as OwnerView).getFocusOwner() as FocusController).transactionManager.isOngoing()
      ) {
        // Focus nodes above the previously focused node.
        val previousAncestors: NodeVector?
        if (previous != null) {
          // previousAncestors lists every FocusTarget above the previous focus, nearest first, using
          // the same two-level walk as performEnter; unlike that search it does not stop at the
          // first match and does not expand a FocusTarget's own delegates.
          previousAncestors = NodeVector(arrayOfNulls<FocusTarget>(16))
          if (!previous.node.isAttached) {
            Checks.failState("visitAncestors called on an unattached node")
          }
          var current: UiNode? = previous.node.parent
          var layoutNode: LayoutTreeNode? = Checks.requireTreeNode(previous)
          while (layoutNode != null) {
            if (((layoutNode.nodeChain.head as UiNode).childKindSet and 0x400) != 0) {
              while (current != null) {
                if ((current.kindSet and 0x400) != 0) {
                  var candidate: UiNode? = current
                  var stack: NodeVector? = null
                  while (candidate != null) {
                    if (candidate is FocusTarget) {
                      previousAncestors.add(candidate)
                    } else if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                      var delegate: UiNode? = candidate.delegate
                      var count = 0
                      while (delegate != null) {
                        if ((delegate.kindSet and 0x400) != 0) {
                          count++
                          if (count == 1) {
                            candidate = delegate
                          } else {
                            if (stack == null) {
                              stack = NodeVector(arrayOfNulls<UiNode>(16))
                            }
                            if (candidate != null) {
                              stack.add(candidate)
                              candidate = null
                            }
                            stack.add(delegate)
                          }
                        }
                        delegate = delegate.child
                      }
                      if (count == 1) {
                        continue
                      }
                    }
                    candidate = NodeUtils.popOrNull(stack)
                  }
                }
                current = current.parent
              }
            }
            layoutNode = layoutNode.getParentNode()
            val chain = layoutNode?.nodeChain
            current = if (chain != null) chain.tail as TailNode else null
          }
        } else {
          previousAncestors = null
        }
        // node's FocusTarget ancestors are split by membership in previousAncestors: members go to
        // sharedAncestors, the rest to newAncestors, both appended nearest first. Each array
        // starts with 16 slots and grows to the larger of the needed size and double the old size,
        // e.g. from 16 to 32 on the 17th entry.
        var sharedAncestors = arrayOfNulls<Any>(16)
        var newAncestors = arrayOfNulls<Any>(16)
        if (!node.node.isAttached) {
          Checks.failState("visitAncestors called on an unattached node")
        }
        var current: UiNode? = node.node.parent
        var layoutNode: LayoutTreeNode? = Checks.requireTreeNode(node)
        // previousOutside stays true unless the previous focus shows up among node's ancestors,
        // meaning node lies below it; in that case the old focus is not cleared.
        var previousOutside = true
        var sharedCount = 0
        var newCount = 0
        while (layoutNode != null) {
          if (((layoutNode.nodeChain.head as UiNode).childKindSet and 0x400) != 0) {
            while (current != null) {
              if ((current.kindSet and 0x400) != 0) {
                var candidate: UiNode? = current
                var stack: NodeVector? = null
                while (candidate != null) {
                  val isOther: Boolean
                  if (candidate is FocusTarget) {
                    val ancestor = candidate
                    // areEqual against true treats a null previousAncestors, when nothing was
                    // focused, as not containing the ancestor.
                    if ((previousAncestors?.contains(ancestor) == true)) {
                      val newSize = sharedCount + 1
                      if (sharedAncestors.size < newSize) {
                        val length = sharedAncestors.size
                        val grown = arrayOfNulls<Any>(Math.max(newSize, length shl 1))
                        System.arraycopy(sharedAncestors, 0, grown, 0, length)
                        sharedAncestors = grown
                      }
                      sharedAncestors[sharedCount] = ancestor
                      sharedCount = newSize
                    } else {
                      val newSize = newCount + 1
                      if (newAncestors.size < newSize) {
                        val length = newAncestors.size
                        val grown = arrayOfNulls<Any>(Math.max(newSize, length shl 1))
                        System.arraycopy(newAncestors, 0, grown, 0, length)
                        newAncestors = grown
                      }
                      newAncestors[newCount] = ancestor
                      newCount = newSize
                    }
                    if (ancestor === previous) {
                      previousOutside = false
                    }
                    isOther = false
                  } else {
                    isOther = true
                  }
                  if (isOther && (candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                    var delegate: UiNode? = candidate.delegate
                    var count = 0
                    while (delegate != null) {
                      if ((delegate.kindSet and 0x400) != 0) {
                        count++
                        if (count == 1) {
                          candidate = delegate
                        } else {
                          if (stack == null) {
                            stack = NodeVector(arrayOfNulls<UiNode>(16))
                          }
                          if (candidate != null) {
                            stack.add(candidate)
                            candidate = null
                          }
                          stack.add(delegate)
                        }
                      }
                      delegate = delegate.child
                    }
                    if (count == 1) {
                      continue
                    }
                  }
                  candidate = NodeUtils.popOrNull(stack)
                }
              }
              current = current.parent
            }
          }
          layoutNode = layoutNode.getParentNode()
          val chain = layoutNode?.nodeChain
          current = if (chain != null) chain.tail as TailNode else null
        }
        // State changes go ahead if node is below the previous focus, if nothing was focused, or
        // if clearFocus(previous, false) succeeds; a previous focus that refuses a non-forced
        // clear makes the method return false.
        if (!previousOutside || previous == null || clearFocus(previous, false)) {
          CursorUtil.observeReads(node, FocusLambdas(node, 21.toByte()))
          // After observeReads, node's ordinal is read again: ordinals 1 and 3 schedule an
          // invalidation of node with the focus owner, 0 and 2 do not, and any other ordinal
          // returns false.
          val ordinal = node.focusState().ordinal
          if (ordinal != 0) {
            if (ordinal != 1) {
              if (ordinal != 2) {
                if (ordinal != 3) {
                  throw NoWhenBranchMatchedException()
                  return false
                }
                ((Checks.requireOwner(node) as OwnerView).getFocusOwner() as FocusController)
                  .scheduleInvalidation(node)
              }
            } else {
              ((Checks.requireOwner(node) as OwnerView).getFocusOwner() as FocusController)
                .scheduleInvalidation(node)
            }
          }
          val inactive = FocusStateKind.Inactive
          val active = FocusStateKind.Active
          // When the previous focus was not an ancestor of node, it is told it moved from Active
          // to Inactive.
          if (previousOutside && previous != null) {
            previous.onStateChange(active, inactive)
          }
          val activeParent = FocusStateKind.ActiveParent
          // Previous ancestors are notified from the last index down, so the farthest goes first,
          // each from ActiveParent to Inactive. Every step first checks that node is still the
          // owner's active node and returns false if a callback changed it, leaving the rest
          // un-notified.
          if (previousAncestors != null) {
            var index = previousAncestors.size - 1
            val content = previousAncestors.content
            if (index < content.size) {
              while (index >= 0) {
                val ancestor = content[index] as FocusTarget
                if (focusOwner.activeNode() !== node) {
                  return false
                }
                ancestor.onStateChange(activeParent, inactive)
                index--
              }
            }
          }
          // newCount holds a count, so it is decremented to the last filled index first; the walk
          // then runs farthest first, each ancestor becoming ActiveParent, with the previous focus
          // reporting Active as its old state and the others Inactive.
          newCount--
          if (newCount < newAncestors.size) {
            while (newCount >= 0) {
              val ancestor = newAncestors[newCount] as FocusTarget
              if (focusOwner.activeNode() !== node) {
                return false
              }
              ancestor.onStateChange(if (ancestor === previous) active else inactive, activeParent)
              newCount--
            }
          }
          // node receives its own change last, from the state read at the start to Active, and the
          // owner is checked again afterwards, so a callback that moved focus away turns the
          // result into false.
          if (focusOwner.activeNode() === node) {
            node.onStateChange(previousState, active)
            if (focusOwner.activeNode() === node) {
              return true
            }
          }
        }
      }
      return false
    }

    // Takes focus off node and returns whether that worked. Ordinals 0 and 3 return true without
    // any callback, ordinal 2 returns the forced flag, and ordinal 1 first clears the active child
    // recursively, then tells node it went from ActiveParent to Inactive; a child that refuses
    // makes the call false and leaves node unnotified. Unknown ordinals give false.
    fun clearFocus(
      node: FocusTarget,
      forced: Boolean,
    ): Boolean {
      val ordinal = node.focusState().ordinal
      if (ordinal != 0) {
        if (ordinal == 1) {
          val child = NodeUtils.activeChild(node)
          // A missing active child counts as cleared, so an ordinal-1 node with no child is still
          // notified and the call returns true.
          if (if (child != null) clearFocus(child, forced) else true) {
            node.onStateChange(FocusStateKind.ActiveParent, FocusStateKind.Inactive)
            return true
          }
          return false
        }
        if (ordinal == 2) {
          return forced
        }
        if (ordinal != 3) {
          throw NoWhenBranchMatchedException()
          return false
        }
      }
      return true
    }

    // Builds a LocationsState once per composition position and returns that same object
    // afterwards. Two remembered slots are used in a fixed order, first the scope and then the
    // state, with the updated-state call between them; the LocationsState is never rebuilt, so a
    // new callback reaches it through callbackState.
    fun rememberLocationsState(
      callback: Callback1,
      composer: Composer,
      changed: Int,
    ): LocationsState {
      var scopeValue = composer.rememberedValue()
      val empty = Composer.EMPTY
      if (scopeValue === empty) {
        scopeValue = RuntimeExt.createScope(composer)
        composer.updateRememberedValue(scopeValue)
      }
      val scope = scopeValue as CoroutineScope
      val callbackState = StateFactory.rememberUpdatedState(callback, composer)
      var state = composer.rememberedValue()
      if (state === empty) {
        state = LocationsState(scope, callbackState)
        composer.updateRememberedValue(state)
      }
      return state as LocationsState
    }

    // Returns a ScopedCallback wrapping callback and a remembered scope, rebuilt whenever invalid
    // is true or its slot is still empty.
    fun rememberScopedCallback(
      callback: Callback1,
      composer: Composer,
      changed: Int,
    ): Callback1 {
      var scopeValue = composer.rememberedValue()
      val empty = Composer.EMPTY
      if (scopeValue === empty) {
        scopeValue = RuntimeExt.createScope(composer)
        composer.updateRememberedValue(scopeValue)
      }
      val scope = scopeValue as CoroutineScope
      // Traced on changed and 0xe: 0 gives 0 xor 6 = 6 > 4, so composer.changed(callback) decides;
      // 2, 4 and 6 give 4, 2 and 0, which skip that check. Separately (changed and 6) == 4 forces
      // a rebuild, e.g. changed = 4. The non-short-circuit or makes changedInstance(scope) run
      // every time.
      val invalid =
        composer.changedInstance(scope) or
          (((changed and 0xe) xor 6) > 4 && composer.changed(callback) || (changed and 6) == 4)
      var wrapped = composer.rememberedValue()
      if (invalid || wrapped === empty) {
        wrapped = ScopedCallback(scope, callback, 1.toByte())
        composer.updateRememberedValue(wrapped)
      }
      return wrapped as Callback1
    }

    // Runs block inside a coroutine scope built by SharedExt.coroutineScope together with
    // callback; an AbortSignal thrown out of it ends the call quietly, while every other exception
    // still reaches the caller.
    suspend fun runAbortable(
      callback: Callback0,
      block: SuspendFunction2<*, *, *>,
    ) {
      try {
        SharedExt.coroutineScope(SuspendLambdas(callback, block, null, 2.toByte()))
      } catch (abort: AbortSignal) {
        // Aborted on purpose: nothing left to do.
      }
    }

    // Always throws UnsupportedOperationException and never returns.
    @JvmStatic
    fun unsupported() {
      throw UnsupportedOperationException()
    }

    // Size in bytes of the MPEG audio frame starting with this header, or -1 when the header is invalid.
    fun parseFrameLength(header: Int): Int {
      // -0x200000 is 0xFFE00000, so this demands that the top 11 bits are all set; any header
      // failing that returns -1 before a field is read.
      if ((header and -0x200000) != -0x200000) {
        return -1
      }

      // Fields read by shifts: version at bits 20-19, layer at 18-17, bitrate index at 15-12,
      // sample-rate index at 11-10, padding at bit 9. Version value 1 and layer value 0 are
      // rejected.
      val versionId = (header ushr 19) and 3
      val layer = (header ushr 17) and 3

      if (versionId == 1 || layer == 0) {
        return -1
      }

      // Bitrate index 0 and 15 have no table entry and are rejected, as is sample-rate index 3
      // below.
      val bitRateIndex = (header ushr 12) and 15
      if (bitRateIndex == 0 || bitRateIndex == 15) {
        return -1
      }

      val sampleRateIndex = (header ushr 10) and 3
      if (sampleRateIndex == 3) {
        return -1
      }

      val index = bitRateIndex - 1
      val sampleRate = mpegSampleRates[sampleRateIndex]
      // Version 3 keeps the table rate, 2 halves it and 0 quarters it, so table rate 44100 becomes
      // 22050 or 11025.
      val divisor = if (versionId == 2) 2 else if (versionId == 0) 4 else 1
      val sampleRateHz = sampleRate / divisor

      val paddingBit = (header ushr 9) and 1
      // Layer field 3 uses the two layer-1 tables with coefficient 12 and multiplies the
      // frameBytes result by 4 through shl 2.
      if (layer == 3) {
        val bitrate = if (versionId == 3) mpeg1Layer1BitRates[index] else mpeg2Layer1BitRates[index]
        return MiscUtils.frameBytes(bitrate, 12, sampleRateHz, paddingBit) shl 2
      }

      // For header 0xFFFB9064: version 3, layer 1, bitrate index 9 giving entry 8 of the version-3
      // layer-field-1 table, 128000, sample-rate index 0 giving 44100, padding 0, so frameBytes
      // receives 128000, 144, 44100 and 0.
      val bitrate =
        if (versionId == 3) {
          if (layer == 2) mpeg1Layer2BitRates[index] else mpeg1Layer3BitRates[index]
        } else {
          mpeg2Layer23BitRates[index]
        }
      if (versionId == 3) {
        return MiscUtils.frameBytes(bitrate, 144, sampleRateHz, paddingBit)
      }
      // For versions 2 and 0 the coefficient is 72 for layer field 1 and 144 for layer field 2.
      val sampleCoefficient = if (layer == 1) 72 else 144
      return MiscUtils.frameBytes(sampleCoefficient, bitrate, sampleRateHz, paddingBit)
    }

    // Composes the bookmarks screen: database flows for books, bookmarks, annotations and book
    // states are created once and collected as state, a trimmed search query filters books by how
    // many bookmarks and annotations match, and the visible list drives a pager inside a scaffold
    // with top, bottom, search and action bars, followed by optional dialogs. Every
    // rememberedValue call reads the next slot in order, so inserting, dropping or reordering one
    // of these remember blocks shifts all later slots.
    fun BookmarksScreen(
      onBack: Callback0,
      composer: Composer,
      changed: Int,
    ) {
      composer.startRestartGroup(-1982470532)
      // onBack's bits are 4 when changedInstance reports a change and 2 otherwise, so with changed
      // = 0 and the same onBack, dirty is 2 and (dirty and 3) != 2 is false, letting shouldExecute
      // skip; a changed onBack gives 4 and forces execution.
      val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2)
      if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        var repositoryValue = composer.rememberedValue()
        val empty = Composer.EMPTY
        // The repository from BookRepository2.getInstance is created on first composition and
        // reused from then on; every flow below hangs off its database.
        if (repositoryValue === empty) {
          repositoryValue = BookRepository2.getInstance()
          composer.updateRememberedValue(repositoryValue)
        }
        val repository = repositoryValue as BookRepository2
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
          scopeValue = RuntimeExt.createScope(composer)
          composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        var booksFlow = composer.rememberedValue()
        if (booksFlow === empty) {
          val database: LibreraDatabase = repository.database
          // booksFlow combines change flows on the BOOKMARK and PDF_ANNOTATION tables through
          // MergeBlock and maps the result with a fallback; it is built once and kept, so later
          // state does not alter it.
          val bookmarkChanges =
            AppUtils.createFlow(database.bookmarkDao().db, false, arrayOf("BOOKMARK"), BookDbWorker(2, null, 19.toByte()))
          val annotationChanges =
            AppUtils.createFlow(
              database.pdfAnnotationDao().db,
              false,
              arrayOf("PDF_ANNOTATION"),
              CoroutineTask(2, null, 7.toByte()),
            )
          val merge = MergeBlock(repository, null)
          val combined = CombinedFlow(bookmarkChanges, annotationChanges, merge, 3.toByte())
          val fallback = BookDbWorker(2, null, 20.toByte())
          val mapped = MappedFlow(combined, fallback, 2.toByte())
          composer.updateRememberedValue(mapped)
          booksFlow = mapped
        }
        val books = FlowStateExt.collectAsState(booksFlow as Flow<*>, LibraryDefaults.emptyList, composer, 0, 2)
        var queryInit = composer.rememberedValue()
        if (queryInit === empty) {
          queryInit = SaveableLambdas(26.toByte())
          composer.updateRememberedValue(queryInit)
        }
        // query and searchExpanded come from rememberSaveable with an empty key array, each
        // initialised by its own remembered SaveableLambdas.
        val query = CoroutineScopes.rememberSaveable(arrayOf<Any>(), queryInit as Callback0, composer, 48) as MutableState<Any?>
        var expandedInit = composer.rememberedValue()
        if (expandedInit === empty) {
          expandedInit = SaveableLambdas(27.toByte())
          composer.updateRememberedValue(expandedInit)
        }
        val searchExpanded =
          CoroutineScopes.rememberSaveable(arrayOf<Any>(), expandedInit as Callback0, composer, 48) as MutableState<Any?>
        // The query is trimmed before use, so a query of spaces counts as empty and shows every
        // book.
        val trimmedQuery = (query.value as String).trim().toString()
        var bookmarksFlow = composer.rememberedValue()
        if (bookmarksFlow === empty) {
          bookmarksFlow =
            AppUtils.createFlow(
              repository.database.bookmarkDao().db,
              true,
              arrayOf("BOOKMARK"),
              BookDbWorker(2, null, 15.toByte()),
            )
          composer.updateRememberedValue(bookmarksFlow)
        }
        val allBookmarksFlow = bookmarksFlow as Flow<*>
        val emptyList = emptyList<Any?>()
        val bookmarks = FlowStateExt.collectAsState(allBookmarksFlow, emptyList, composer, 48, 2)
        var annotationsFlow = composer.rememberedValue()
        if (annotationsFlow === empty) {
          val annotationChanges =
            AppUtils.createFlow(
              repository.database.pdfAnnotationDao().db,
              false,
              arrayOf("PDF_ANNOTATION"),
              CoroutineTask(2, null, 4.toByte()),
            )
          annotationsFlow = FlowMapper(annotationChanges, 1.toByte())
          composer.updateRememberedValue(annotationsFlow)
        }
        val annotations = FlowStateExt.collectAsState(annotationsFlow as Flow<*>, emptyList, composer, 48, 2)
        val bookmarkList = bookmarks.value as List<*>
        val annotationList = annotations.value as List<*>
        // counts is recomputed when the bookmark list, the annotation list or the trimmed query
        // changes; or is used instead of || so every composer.changed call runs each time.
        val countsChanged =
          composer.changed(bookmarkList) or composer.changed(annotationList) or composer.changed(trimmedQuery)
        var counts = composer.rememberedValue()
        if (countsChanged || counts === empty) {
          // An empty query maps to the shared empty map, so no book has a count.
          if (trimmedQuery.length == 0) {
            counts = emptyMap<Any?, Any?>()
          } else {
            // Number of matching bookmarks and annotations per book path.
            val matchingBookmarks = ArrayList<Any?>()
            for (item in bookmarks.value as List<*>) {
              if (((item as Bookmark2).text).contains(trimmedQuery, true)) {
                matchingBookmarks.add(item)
              }
            }
            val bookmarkPaths = ArrayList<Any?>(((matchingBookmarks) as? Collection<*>)?.size ?: 10)
            for (i in 0 until matchingBookmarks.size) {
              bookmarkPaths.add((matchingBookmarks[i] as Bookmark2).path)
            }
            val matchingAnnotations = ArrayList<Any?>()
            for (item in annotations.value as List<*>) {
              if (((item as BookItem).text).contains(trimmedQuery, true)) {
                matchingAnnotations.add(item)
              }
            }
            val annotationPaths = ArrayList<Any?>(((matchingAnnotations) as? Collection<*>)?.size ?: 10)
            for (i in 0 until matchingAnnotations.size) {
              annotationPaths.add((matchingAnnotations[i] as BookItem).path)
            }
            // Bookmark paths come first, then annotation paths, one path per matching item. Query
            // "note" matching two bookmarks of book A and one annotation of book B gives paths [A,
            // A, B] and counts {A=2, B=1}.
            val paths = bookmarkPaths + annotationPaths
            val countByPath = LinkedHashMap<String, Any?>()
            for (i in 0 until paths.size) {
              val path = paths[i] as String
              var counter = countByPath[path]
              // A new IntCounter is made for a path not yet in the map; the LinkedHashMap keeps
              // first-seen order, and after counting each IntCounter is replaced in place by its
              // plain Int through setValue.
              if (counter == null && !countByPath.containsKey(path)) {
                counter = IntCounter()
              }
              val count = counter as IntCounter
              count.count++
              countByPath[path] = count
            }
            for (entry in countByPath.entries) {
              entry.setValue((entry.value as IntCounter).count)
            }
            counts = countByPath
          }
          composer.updateRememberedValue(counts)
        }
        @Suppress("UNCHECKED_CAST")
        val countsByPath = counts as Map<Any?, Any?>
        // With an empty query visible is the books list itself; otherwise it keeps, in the books'
        // own order, those whose path has a count above 0, a missing entry counting as 0.
        val listChanged =
          composer.changed(books.value as List<*>) or composer.changed(countsByPath) or composer.changed(trimmedQuery)
        var visible = composer.rememberedValue()
        if (listChanged || visible === empty) {
          val length = trimmedQuery.length
          val allBooks = books.value as List<*>
          if (length == 0) {
            visible = allBooks
          } else {
            val filtered = ArrayList<Any?>()
            for (book in allBooks) {
              val count = countsByPath[(book as Book).path] as Int?
              if ((count ?: 0) > 0) {
                filtered.add(book)
              }
            }
            visible = filtered
          }
          composer.updateRememberedValue(visible)
        }
        val list = visible as List<*>
        var byDate = composer.rememberedValue()
        if (byDate === empty) {
          // The marksByDate preference is read once, on first composition, defaulting to true;
          // later changes to the stored preference do not reach this state.
          byDate = StateFactory.mutableStateOf(AppSettings.settings.getBoolean("marksByDate", true))
          composer.updateRememberedValue(byDate)
        }
        val groupByDate = byDate as MutableState<Any?>
        var editModeValue = composer.rememberedValue()
        if (editModeValue === empty) {
          editModeValue = StateFactory.mutableStateOf(false)
          composer.updateRememberedValue(editModeValue)
        }
        val editMode = editModeValue as MutableState<Any?>
        var flagsValue = composer.rememberedValue()
        if (flagsValue === empty) {
          flagsValue = mutableStateMapOf<Any?, Any?>()
          composer.updateRememberedValue(flagsValue)
        }
        val itemFlags = flagsValue as SnapshotStateMap<Any?, Any?>
        var titlesValue = composer.rememberedValue()
        if (titlesValue === empty) {
          titlesValue = mutableStateMapOf<Any?, Any?>()
          composer.updateRememberedValue(titlesValue)
        }
        val editedTitles = titlesValue as SnapshotStateMap<Any?, Any?>
        var statesFlow = composer.rememberedValue()
        if (statesFlow === empty) {
          val stateChanges =
            AppUtils.createFlow(
              repository.database.bookDao().db,
              false,
              arrayOf("BOOK_STATE"),
              BookDbWorker(2, null, 10.toByte()),
            )
          statesFlow = NodeUtils.distinct(FlowMapper(stateChanges, 0.toByte()))
          composer.updateRememberedValue(statesFlow)
        }
        // Book states pass through a mapper and NodeUtils.distinct and are collected with null as
        // the starting value.
        val bookStates = FlowStateExt.collectAsState(statesFlow as Flow<*>, null, composer, 48, 2)
        var showInfoValue = composer.rememberedValue()
        if (showInfoValue === empty) {
          showInfoValue = StateFactory.mutableStateOf(false)
          composer.updateRememberedValue(showInfoValue)
        }
        val showInfo = showInfoValue as MutableState<Any?>
        var showEditValue = composer.rememberedValue()
        if (showEditValue === empty) {
          showEditValue = StateFactory.mutableStateOf(false)
          composer.updateRememberedValue(showEditValue)
        }
        val showEdit = showEditValue as MutableState<Any?>
        var pendingValue = composer.rememberedValue()
        if (pendingValue === empty) {
          pendingValue = StateFactory.mutableStateOf(null)
          composer.updateRememberedValue(pendingValue)
        }
        val pendingPath = pendingValue as MutableState<Any?>
        // currentIndex is the position of LibraryDefaults.currentPath in the visible list, or 0
        // when absent or the list is empty; it becomes the pager's starting page.
        val iterator = list.iterator()
        var currentIndex = 0
        while (true) {
          if (!iterator.hasNext()) {
            currentIndex = -1
            break
          }
          if ((iterator.next() as Book).path == LibraryDefaults.currentPath) {
            break
          }
          currentIndex++
        }
        if (currentIndex < 0) {
          currentIndex = 0
        }
        // The page-count lambda is rebuilt whenever the list instance changes, so the pager reads
        // the size of the current list.
        val listInstanceChanged = composer.changedInstance(list)
        var pageCount = composer.rememberedValue()
        if (listInstanceChanged || pageCount === empty) {
          pageCount = PageCountLambda(list, 0.toByte())
          composer.updateRememberedValue(pageCount)
        }
        val pagerState = PagerExt.rememberPagerState(currentIndex, pageCount as Callback0, composer, 0, 2)
        val scrollState = mcb.S(0, 1, composer)
        var offsetValue = composer.rememberedValue()
        if (offsetValue === empty) {
          offsetValue = StateFactory.mutableStateOf(DpValue(0.0f))
          composer.updateRememberedValue(offsetValue)
        }
        val offset = offsetValue as MutableState<Any?>
        val density = composer.consume(CompositionLocals.density) as Density
        var selectedValue = composer.rememberedValue()
        if (selectedValue === empty) {
          selectedValue = StateFactory.mutableStateOf(emptySet<Any?>())
          composer.updateRememberedValue(selectedValue)
        }
        val selected = selectedValue as MutableState<Any?>
        val hasSelection = !(selected.value as Set<*>).isEmpty()
        var clearSelection = composer.rememberedValue()
        if (clearSelection === empty) {
          clearSelection = StateLambdas(selected, 10.toByte())
          composer.updateRememberedValue(clearSelection)
        }
        // backHandler receives hasSelection, true while the selection set is non-empty, and a
        // remembered lambda built on the selection state.
        ListsExt.backHandler(hasSelection, clearSelection as Callback0, composer, 48, 0)
        var anchorValue = composer.rememberedValue()
        if (anchorValue === empty) {
          anchorValue = StateFactory.mutableStateOf(null)
          composer.updateRememberedValue(anchorValue)
        }
        val anchorItem = anchorValue as MutableState<Any?>
        var exportValue = composer.rememberedValue()
        if (exportValue === empty) {
          exportValue = StateFactory.mutableStateOf(null)
          composer.updateRememberedValue(exportValue)
        }
        val exportRequest = exportValue as MutableState<Any?>
        // currentList wraps the list through rememberUpdatedState and goes into pageSync, whose
        // effect is keyed on pagerState alone.
        val currentList = StateFactory.rememberUpdatedState(list, composer)
        val pageSyncChanged = composer.changed(pagerState) or composer.changed(currentList)
        var pageSync = composer.rememberedValue()
        if (pageSyncChanged || pageSync === empty) {
          pageSync = EffectLambdas(pagerState, currentList, null, 15.toByte())
          composer.updateRememberedValue(pageSync)
        }
        // Three effects run: pageSync keyed on pagerState, listSync keyed on the list, and
        // scrollSync keyed on pagerState plus the page total; each lambda is rebuilt when its own
        // inputs change.
        RuntimeExt.launchEffect(pageSync as SuspendFunction2<*, *, *>, composer, pagerState)
        val listSyncChanged = composer.changedInstance(list) or composer.changed(pagerState)
        var listSync = composer.rememberedValue()
        if (listSyncChanged || listSync === empty) {
          listSync = EffectLambdas(list, pagerState, null, 16.toByte())
          composer.updateRememberedValue(listSync)
        }
        RuntimeExt.launchEffect(listSync as SuspendFunction2<*, *, *>, composer, list)
        var barsValue = composer.rememberedValue()
        if (barsValue === empty) {
          barsValue = StateFactory.mutableStateOf(true)
          composer.updateRememberedValue(barsValue)
        }
        val barsVisible = barsValue as MutableState<Any?>
        var connectionValue = composer.rememberedValue()
        if (connectionValue === empty) {
          // NestedScrollHandler receives barsVisible, the same state passed to the top, bottom and
          // search bars; the pager's nested-scroll modifier routes scroll through it.
          connectionValue = NestedScrollHandler(barsVisible)
          composer.updateRememberedValue(connectionValue)
        }
        val scrollConnection = connectionValue as NestedScrollHandler
        val pageTotal: Int = list.size
        val scrollSyncChanged =
          composer.changed(pagerState) or composer.changed(scrollState) or composer.changedInstance(list)
        var scrollSync = composer.rememberedValue()
        if (scrollSyncChanged || scrollSync === empty) {
          scrollSync = ScrollSyncEffect(pagerState, scrollState, list, null)
          composer.updateRememberedValue(scrollSync)
        }
        RuntimeExt.launchEffect2(pagerState, pageTotal, scrollSync as SuspendFunction2<*, *, *>, composer)
        val emptyModifier = EmptyModifier.instance
        val boxModifier = ModifierExt.styled(RectFactory.fillMax(emptyModifier, 1.0f))
        val policy = BoxLayout.boxPolicy(Alignments.topStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = ComposeUtils.materializeModifier(composer, boxModifier)
        // The box node is created when inserting and reused otherwise; its measure policy, locals,
        // key hash and modifier are set in this fixed order before the pager and scaffold are
        // composed inside it, and composer.end(true) closes the node group.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(NodeFactories.factory)
        } else {
          composer.useNode()
        }
        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy)
        NodeUpdater.set(NodeSetters.setLocals, composer, locals)
        NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash)
        NodeUpdater.syncNode(composer)
        NodeUpdater.set(NodeSetters.setModifier, composer, materialized)
        val boxScope = BoxScopeImpl.instance
        val pagerModifier = NestedScrollExt.nestedScroll(RectFactory.fillMax(emptyModifier, 1.0f), scrollConnection, null)
        FlowStateExt.pager(
          0,
          0,
          16380,
          null,
          null,
          ComposableLambda.composableLambda(
            -411493245,
            PageBlock(list, trimmedQuery, repository, offset, groupByDate, query, selected, anchorItem),
            composer,
          ),
          null,
          pagerState,
          composer,
          pagerModifier,
          null,
          null,
          null,
          null,
          false,
          false,
        )
        val alignedModifier = boxScope.align(emptyModifier, Alignments.bottomCenter)
        val densityChanged = composer.changed(density)
        var positioned = composer.rememberedValue()
        if (densityChanged || positioned === empty) {
          // The positioned callback is rebuilt when density changes; it gets density and the
          // offset state that the pager pages also receive.
          positioned = DensityLambdas(density, offset, 1.toByte())
          composer.updateRememberedValue(positioned)
        }
        val scaffoldModifier = NodeUtils.onPositioned(alignedModifier, positioned as Callback1)
        val topBar =
          ComposableLambda.composableLambda(
            -2037933235,
            TopBarBlock(list, pagerState, barsVisible, selected, onBack, editMode),
            composer,
          )
        val bottomBar =
          ComposableLambda.composableLambda(
            -958391188,
            BottomBarBlock(
              list,
              pagerState,
              repository,
              scope,
              searchExpanded,
              query,
              annotations,
              bookmarks,
              barsVisible,
              editMode,
              showInfo,
              showEdit,
              itemFlags,
              pendingPath,
              selected,
              anchorItem,
              exportRequest,
              groupByDate,
              bookStates,
            ),
            composer,
          )
        val searchBar =
          ComposableLambda.composableLambda(
            1590746787,
            SearchBarBlock(
              searchExpanded,
              query,
              barsVisible,
              selected,
              list,
              pagerState,
              itemFlags,
              editedTitles,
              bookStates,
              editMode,
              showEdit,
            ),
            composer,
          )
        val pager: PagerStateBase = pagerState
        // The scaffold receives the four composable slots; the action block gets the pager, scroll
        // state, counts map and scope.
        Components.scaffold(
          scaffoldModifier,
          topBar,
          bottomBar,
          searchBar,
          ComposableLambda.composableLambda(
            -1881522862,
            FabBlock(list, scrollState, pager, countsByPath, scope, 0.toByte()),
            composer,
          ),
          false,
          false,
          false,
          false,
          composer,
          28080,
          480,
        )
        // current is the book on the pager's current page, or null when that page index is outside
        // the list, e.g. an empty list; the info and edit dialogs are skipped when it is null.
        val current = list.getOrNull(pager.currentPage()) as Book?
        if ((showInfo.value as Boolean) && current != null) {
          // Each optional dialog sits in a replace group with its own key in both branches, so
          // showing or hiding a dialog swaps a whole group instead of shifting the slots that
          // follow.
          composer.startReplaceGroup(751673290)
          val paths = listOf(current.path)
          var dismiss = composer.rememberedValue()
          if (dismiss === empty) {
            dismiss = StateLambdas(showInfo, 6.toByte())
            composer.updateRememberedValue(dismiss)
          }
          Dialogs.bookInfo(paths, null, null, dismiss as Callback0, composer, 3072, 6)
          composer.end(false)
        } else {
          composer.startReplaceGroup(751755936)
          composer.end(false)
        }
        // A non-null pendingPath opens the remove confirmation for that single path; its confirm
        // lambda holds pendingPath and editMode, its cancel lambda pendingPath.
        val pending = pendingPath.value as String?
        if (pending == null) {
          composer.startReplaceGroup(751788671)
          composer.end(false)
        } else {
          composer.startReplaceGroup(751788672)
          val paths = listOf(pending)
          var confirm = composer.rememberedValue()
          if (confirm === empty) {
            confirm = DialogLambdas(pendingPath, editMode, 2.toByte())
            composer.updateRememberedValue(confirm)
          }
          val onConfirm = confirm as Callback0
          var cancel = composer.rememberedValue()
          if (cancel === empty) {
            cancel = StateLambdas(pendingPath, 7.toByte())
            composer.updateRememberedValue(cancel)
          }
          Dialogs.confirmRemove(paths, onConfirm, cancel as Callback0, false, composer, 432, 8)
          composer.end(false)
        }
        // exportRequest holds a pair of a Book and export text; while it is non-null the
        // export dialog is shown.
        val request = exportRequest.value as Pair2<*, *>?
        if (request == null) {
          composer.startReplaceGroup(752091572)
          composer.end(false)
        } else {
          composer.startReplaceGroup(752091573)
          val book = request.first as Book
          val text = request.second as String
          var optionsValue = composer.rememberedValue()
          // Export options are built from theme colours and stored preferences the first time the
          // dialog appears and kept after that.
          if (optionsValue === empty) {
            val colors = ThemeColors.list()
            val size = Prefs.defaultSize()
            val width = Prefs.defaultWidth()
            val font = Prefs.defaultFont()
            optionsValue = ExportOptions(size, width, font, colors)
            composer.updateRememberedValue(optionsValue)
          }
          val exportOptions = optionsValue as ExportOptions
          // The title falls back to fileName when it is null or blank, and a null description
          // becomes an empty string.
          var title: String? = book.title
          if (title != null) {
            if (title.isBlank()) {
              title = null
            }
            if (title == null) {
              title = book.fileName
            }
          } else {
            title = book.fileName
          }
          val author = book.author
          val description = book.annotation ?: ""
          var close = composer.rememberedValue()
          if (close === empty) {
            close = StateLambdas(exportRequest, 8.toByte())
            composer.updateRememberedValue(close)
          }
          ExportDialog.show(text, title, author, description, exportOptions, close as Callback0, composer, 229376)
          composer.end(false)
        }
        if ((showEdit.value as Boolean) && current != null) {
          composer.startReplaceGroup(752471695)
          val displayName = current.getDisplayTitle()
          // The edit field starts from an edited title stored under the book's path, falling back
          // to infoText; RenameAction is rebuilt when the current book, scope or repository
          // instance changes.
          var edited = editedTitles.get(current.path) as String?
          if (edited == null) {
            edited = current.getDisplayTitle()
          }
          val path = current.path
          val editChanged =
            composer.changedInstance(current) or composer.changedInstance(scope) or composer.changedInstance(repository)
          var save = composer.rememberedValue()
          if (editChanged || save === empty) {
            save = RenameAction(editedTitles, current, scope, repository)
            composer.updateRememberedValue(save)
          }
          val onSave = save as Callback1
          var dismiss = composer.rememberedValue()
          if (dismiss === empty) {
            dismiss = StateLambdas(showEdit, 9.toByte())
            composer.updateRememberedValue(dismiss)
          }
          Dialogs.editText(displayName, edited, path, null, onSave, null, dismiss as Callback0, composer, 1572864, 40)
          composer.end(false)
        } else {
          composer.startReplaceGroup(752949312)
          composer.end(false)
        }
        composer.end(true)
      } else {
        composer.skipToGroupEnd()
      }
      // A non-null restart scope gets a ScreenRestart block holding onBack and the original
      // changed value, not dirty.
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.block = ScreenRestart(onBack, changed, 0.toByte())
      }
    }

    // Asks java.security.Security for each name in openSslProviderNames in order and returns the
    // first installed provider; getProvider gives null for uninstalled names, so the result is
    // null when none is installed.
    fun findOpenSslProvider(): Provider? {
      for (i in 0 until 3) {
        val provider = Security.getProvider(openSslProviderNames[i])
        if (provider != null) {
          return provider
        }
      }
      return null
    }

    // Finds the first annotation that is a text markup, shares the bookmark's path, and whose text
    // cut by take(120) equals the bookmark text exactly, e.g. a 300-character
    // highlight matches a bookmark holding its first 120 characters. No match returns null.
    fun findAnnotation(
      annotations: androidx.compose.runtime.State<*>,
      bookmark: Bookmark2,
    ): BookItem? {
      val iterator = (annotations.value as List<*>).iterator()
      while (iterator.hasNext()) {
        val candidate = iterator.next() as BookItem
        if (candidate.isTextMarkup() && candidate.path == bookmark.path &&
          candidate.text.take(120) == bookmark.text
        ) {
          return candidate
        }
      }
      return null
    }

    fun dismiss(state: MutableState<Any?>) {
      state.value = false
    }

    fun setVisible(
      state: MutableState<Any?>,
      visible: Boolean,
    ) {
      state.value = visible
    }

    // Keys are "a:<id>" for annotations and a two-character prefix plus id for bookmarks.
    fun selectedTexts(
      selected: MutableState<Any?>,
      annotations: MutableState<Any?>,
      bookmarks: MutableState<Any?>,
    ): ArrayList<String> {
      // Gathers the text of each selected item in the set's iteration order. Every key loses its
      // first two characters and the rest must parse as a base-10 Long; keys that do not parse, or
      // whose id matches no item, add nothing.
      val keys = selected.value as Set<*>
      val result = ArrayList<String>()
      @Suppress("UNCHECKED_CAST")
      for (key in keys as Iterable<String>) {
        val id = (key.drop(2)).toLongOrNull(10)
        var text: String? = null
        if (id != null) {
          val idValue: Long = id
          // Keys with the a: prefix are looked up among annotations by id, so a:42 yields
          // annotation 42's text; any other prefix is looked up among bookmarks.
          if (key.startsWith("a:", false)) {
            var match: BookItem? = null
            val iterator = (annotations.value as List<*>).iterator()
            while (iterator.hasNext()) {
              val candidate = iterator.next() as BookItem
              if (candidate.id == idValue) {
                match = candidate
                break
              }
            }
            if (match != null) {
              text = match.text
            }
          } else {
            var match: Bookmark2? = null
            val iterator = (bookmarks.value as List<*>).iterator()
            while (iterator.hasNext()) {
              val candidate = iterator.next() as Bookmark2
              if (candidate.id == idValue) {
                match = candidate
                break
              }
            }
            if (match != null) {
              // For a bookmark the text of its matching annotation from findAnnotation is
              // preferred; without such a match the bookmark's own text is used.
              text = findAnnotation(annotations, match)?.text ?: match.text
            }
          }
        }
        if (text != null) {
          result.add(text)
        }
      }
      return result
    }

    // Provides one composition local value to content. A holder is derived from the previously
    // remembered one, the locals map is chosen depending on inserting or recomposing, the
    // composer's providersInvalid flag is saved on a stack and replaced while content runs, and
    // groups 201 and 202 are opened around content and closed in reverse order.
    fun ProvideLocal(
      value: ProvidedValue<*>,
      content: SuspendFunction2<*, *, *>,
      composer: Composer,
      changed: Int,
    ) {
      composer.startRestartGroup(-149765515)
      val providersStack = composer.providersInvalidStack
      var locals = composer.currentLocals()
      composer.startGroup(201, GroupKeys.provider)
      val remembered = composer.rememberedValue()
      // The first composition finds the empty marker and passes null as the previous holder;
      // updatedHolder decides the new holder, which is stored when it is not equal to the
      // previous.
      val previousHolder: ValueHolder? =
        if ((remembered == Composer.EMPTY)) null else remembered as ValueHolder
      val local = value.local
      val holder = local.updatedHolder(value, previousHolder)
      val unchanged = holder == previousHolder
      if (!unchanged) {
        composer.updateRememberedValue(holder)
      }
      val invalid: Boolean
      // While inserting, the value is added on top of the current locals unless it cannot override
      // and the local is already present; providerUpdated is set and the result is never invalid.
      if (composer.inserting) {
        if (value.canOverride || !locals.containsKey(local)) {
          locals = locals.putValue(local, holder)
        }
        composer.providerUpdated = true
        invalid = false
      } else {
        val reader = composer.reader
        val group = reader.currentGroup
        val old = reader.groupAux(reader.groups, group) as CompositionLocals
        // If the composer is skipping with an unchanged holder, or the value cannot override a
        // local already present, locals becomes the old map from the group's aux slot when
        // providersInvalid is false and stays as the current locals otherwise; in every other case
        // the holder is put on top of the current locals.
        if (composer.isSkipping() && unchanged || !value.canOverride && locals.containsKey(local)) {
          if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
            locals = old
          }
        } else {
          locals = locals.putValue(local, holder)
        }
        // Invalidity is decided by identity: a reused old map is the same object and stays valid
        // unless the composer is reusing, while a freshly built map differs and marks the provider
        // invalid.
        invalid = composer.reusing || old !== locals
      }
      // A provider update is recorded just for an invalid provider during recomposition.
      if (invalid && !composer.inserting) {
        composer.recordProviderUpdate(locals)
      }
      // The outer providersInvalid is pushed before being overwritten and popped after both groups
      // close, so nested providers restore their parent's flag last-in first-out; providerCache is
      // cleared afterwards.
      providersStack.push(if (composer.providersInvalid) 1 else 0)
      composer.providersInvalid = invalid
      composer.providerCache = locals
      composer.start(GroupKeys.providerValues, 202, 0, locals)
      // content receives (changed shr 3) and 0xe, moving bits 4-6 of changed down to bits 1-3, so
      // changed = 0x20 becomes 4.
      @Suppress("UNCHECKED_CAST")
      (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 3) and 0xe)
      composer.end(false)
      composer.end(false)
      composer.providersInvalid = providersStack.pop() != 0
      composer.providerCache = null
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.block = ProviderLambdas(value, content, changed, 5.toByte())
      }
    }

    // Provides several composition locals at once. On insert it builds the provided map from
    // values, merges it over the parent locals, and stores the merged map and the provided map in
    // that order in two slots of group 204; recomposition reads them back at index 0 and 1, so
    // that write order must hold.
    fun ProvideLocals(
      values: Array<ProvidedValue<*>>,
      content: ComposableLambda,
      composer: Composer,
      changed: Int,
    ) {
      composer.startRestartGroup(415205898)
      val providersStack = composer.providersInvalidStack
      val parentLocals = composer.currentLocals()
      composer.startGroup(201, GroupKeys.provider)
      val mapsKey = GroupKeys.providerMaps
      val locals: CompositionLocals
      val invalid: Boolean
      if (composer.inserting) {
        val provided = NodeUtils.buildLocals(values, parentLocals, CompositionLocals.EMPTY)
        val builder = LocalsBuilder(parentLocals)
        builder.map = parentLocals
        builder.putAll(provided)
        locals = builder.build()
        composer.startGroup(204, mapsKey)
        composer.nextSlot()
        composer.updateValue(locals)
        composer.nextSlot()
        composer.updateValue(provided)
        composer.end(false)
        composer.providerUpdated = true
        invalid = false
      } else {
        val reader = composer.reader
        val oldLocals = reader.groupGet(reader.currentGroup, 0) as CompositionLocals
        val providedReader = composer.reader
        val oldProvided = providedReader.groupGet(providedReader.currentGroup, 1) as CompositionLocals
        val provided = NodeUtils.buildLocals(values, parentLocals, oldProvided)
        // When the composer is skipping, not reusing, and the newly built provided map equals the
        // stored one, the maps group is skipped: nodeIndex advances by the count from skipGroup
        // and the stored locals are reused as valid.
        if (composer.isSkipping() && !composer.reusing && oldProvided == provided) {
          val index = composer.nodeIndex
          composer.nodeIndex = composer.reader.skipGroup() + index
          locals = oldLocals
          invalid = false
        } else {
          val builder = LocalsBuilder(parentLocals)
          builder.map = parentLocals
          builder.putAll(provided)
          locals = builder.build()
          composer.startGroup(204, mapsKey)
          composer.nextSlot()
          composer.updateValue(locals)
          composer.nextSlot()
          composer.updateValue(provided)
          composer.end(false)
          // Unlike ProvideLocal, the rebuilt map is compared with the stored one by equality, so
          // an equal rebuild stays valid unless the composer is reusing.
          invalid = composer.reusing || locals != oldLocals
        }
      }
      if (invalid && !composer.inserting) {
        composer.recordProviderUpdate(locals)
      }
      providersStack.push(if (composer.providersInvalid) 1 else 0)
      composer.providersInvalid = invalid
      composer.providerCache = locals
      composer.start(GroupKeys.providerValues, 202, 0, locals)
      content.invoke(composer, (changed shr 3) and 0xe)
      composer.end(false)
      composer.end(false)
      composer.providersInvalid = providersStack.pop() != 0
      composer.providerCache = null
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.block = ProviderLambdas(values, content, changed, 6.toByte())
      }
    }

    // Shows a bottom sheet with year, month and day wheels preset from the date string. dirty
    // combines date's bits (4 or 2) and onSelected's (32 or 16); onDismiss is not compared, so
    // passing the skip test (dirty and 0x93) != 146 also needs the caller's changed to carry 128
    // for it.
    fun DateWheelPicker(
      date: String,
      onSelected: Callback1,
      onDismiss: Callback0,
      composer: Composer,
      changed: Int,
    ) {
      composer.startRestartGroup(1429085360)
      val dirty =
        changed or (if (composer.changed(date)) 4 else 2) or (if (composer.changedInstance(onSelected)) 32 else 16)
      if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Today's date in the current time zone is taken on first composition and kept as the
        // picker's reference.
        var todayValue = composer.rememberedValue()
        val empty = Composer.EMPTY
        if (todayValue === empty) {
          val timeZone = TimeZone.currentSystemDefault()
          val now = Clock.System.now().toLocalDateTime(timeZone)
          val today = now.date
          composer.updateRememberedValue(today)
          todayValue = today
        }
        val today = todayValue as LocalDate
        // The parse is redone when date's bits read 4, i.e. the string changed in this call, or on
        // first composition.
        val dateChanged = (dirty and 0xe) == 4
        var parsed = composer.rememberedValue()
        if (dateChanged || parsed === empty) {
          // Accepts "yyyy", "yyyy-m" or "yyyy-m-d"; month and day are clamped to valid values.
          val pattern = Pattern.compile("^\\s*(\\d{1,4})(?:-(\\d{1,2})(?:-(\\d{1,2}))?)?")
          val matcher: Matcher = pattern.matcher(date)
          // The pattern is anchored at the start and matched at index 0 with no end anchor, so
          // trailing text is ignored: "2024-05-17T10:00" parses as year 2024, month 5, day 17.
          val match = Regex(pattern.pattern()).matchAt(date, 0)
          parsed = null
          if (match != null) {
            val parsedYear = Integer.parseInt(match.groupValues.get(1) as String)
            var year: Int? = parsedYear
            // A year of 0, such as "0000", counts as no match and falls back to today.
            if (parsedYear <= 0) {
              year = null
            }
            if (year != null) {
              val yearValue: Int = year
              val monthGroup = (match.groupValues.get(2) as String?)?.toIntOrNull()
              // A missing month becomes 1 and a present one is clamped into 1..12; the day is
              // clamped into 1..daysInMonth of that year and month, so "2023-2-31" gives (2023, 2,
              // 28) and "2024-13" gives (2024, 12, 1).
              val month = if (monthGroup != null) monthGroup.coerceIn(1, 12) else 1
              val dayGroup = (match.groupValues.get(3) as String?)?.toIntOrNull()
              val day =
                if (dayGroup != null) dayGroup.coerceIn(1, daysInMonth(yearValue, month)) else 1
              parsed = Triple(year, month, day)
            }
          }
          // Unparseable input, including an empty string, uses today's year, month (ordinal plus
          // one) and day.
          if (parsed == null) {
            parsed = Triple(today.year, today.month.ordinal + 1, today.dayOfMonth)
          }
          composer.updateRememberedValue(parsed)
        }
        val initial = parsed as Triple<*, *, *>
        val yearRemembered = composer.rememberedValue()
        val yearState =
          (
            if (yearRemembered === empty) {
              MiscUtils.rememberIntState((initial.first as Number).toInt(), composer)
            } else {
              yearRemembered
            }
          ) as MutableIntState
        val monthRemembered = composer.rememberedValue()
        val monthState =
          (
            if (monthRemembered === empty) {
              MiscUtils.rememberIntState((initial.second as Number).toInt(), composer)
            } else {
              monthRemembered
            }
          ) as MutableIntState
        val dayRemembered = composer.rememberedValue()
        val dayState =
          (
            if (dayRemembered === empty) {
              MiscUtils.rememberIntState((initial.third as Number).toInt(), composer)
            } else {
              dayRemembered
            }
          ) as MutableIntState
        var years = composer.rememberedValue()
        // The year list is built once from the first parsed date: from the smaller of 1000 and
        // that year up to the larger of today's year plus 10 and that year. With initial 2023 and
        // today 2025 it runs 1000..2035; with initial 950, 950..2035.
        if (years === empty) {
          years =
            (IntRange(
                Math.min(1000, (initial.first as Number).toInt()),
                Math.max(today.year + 10, (initial.first as Number).toInt()),
              )).toList()
          composer.updateRememberedValue(years)
        }
        val yearOptions = years as List<*>
        var months = composer.rememberedValue()
        // The twelve month names for 1..12 come from DateNames.monthName and are built once.
        if (months === empty) {
          val range: IntProgression = IntRange(1, 12)
          val names = ArrayList<Any?>(((range) as? Collection<*>)?.size ?: 10)
          val iterator = range.iterator()
          while (true) {
            val ints = iterator as IntIterator
            if (!ints.hasNext()) {
              break
            }
            names.add(DateNames.monthName(ints.nextInt(), true))
          }
          composer.updateRememberedValue(names)
          months = names
        }
        val monthOptions = months as List<*>
        // maxDay follows the currently selected year and month, and the shown day is capped at it
        // without writing dayState back: day 31 with April shows 30, and moving to a 31-day month
        // shows 31 again.
        val maxDay = daysInMonth(yearState.intValue, monthState.intValue)
        val selectedDay = dayState.intValue
        val day = if (selectedDay > maxDay) maxDay else selectedDay
        Components.bottomSheet(
          ComposeSupport.stringResource(DateStrings.title.value as TaggedSet, composer, 0),
          onDismiss,
          null,
          null,
          false,
          "date-wheel",
          false,
          0.75f,
          null,
          null,
          null,
          false,
          ComposableLambda.composableLambda(
            -1774552465,
            DateWheelContent(day, yearState, monthState, maxDay, monthOptions, yearOptions, dayState, onDismiss, onSelected),
            composer,
          ),
          composer,
          12779568,
          384,
          3932,
        )
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.block = DatePickerRestart(date, onSelected, onDismiss, changed, 6.toByte())
      }
    }

    // Lists storage locations: entries whose kind is CLOUD are set aside, the rest are shown first
    // in original order, then a fixed menu item, then the cloud entries in original order.
    fun LocationsMenu(
      state: LocationsState,
      composer: Composer,
      changed: Int,
    ) {
      composer.startRestartGroup(1794497642)
      val dirty = changed or (if (composer.changedInstance(state)) 4 else 2)
      if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val entries = state.locations.value as List<*>
        val cloud = ArrayList<Any?>()
        val local = ArrayList<Any?>()
        for (entry in entries) {
          if ((entry as StorageEntry).kind == StorageKind.CLOUD) {
            cloud.add(entry)
            continue
          }
          local.add(entry)
        }
        composer.startReplaceGroup(-2064614482)
        for (i in 0 until local.size) {
          // (dirty shl 3) and 0x70 moves state's bits from 1-3 to 4-6, the slot LocationItem uses
          // for its state argument: a changed state, 4, becomes 32, which LocationItem tests with
          // (dirty and 0x70) == 32; entry's slot stays 0, so LocationItem compares entry itself.
          LocationItem(local[i] as StorageEntry, state, composer, (dirty shl 3) and 0x70)
        }
        composer.end(false)
        val title = ComposeSupport.stringResource(MenuStrings.title.value as TaggedSet, composer, 0)
        val icon = Icons.locationIcon.value as DrawableResource
        // The menu item's click lambda is rebuilt when state's bits read 4 or its instance differs
        // from the last composition.
        val stateChanged = (dirty and 0xe) == 4 || composer.changedInstance(state)
        var onClick = composer.rememberedValue()
        if (stateChanged || onClick === Composer.EMPTY) {
          onClick = LocationActions(state, 2.toByte())
          composer.updateRememberedValue(onClick)
        }
        Components.menuItem(title, null, icon, 0L, onClick as Callback0, composer, 0, 10)
        for (i in 0 until cloud.size) {
          LocationItem(cloud[i] as StorageEntry, state, composer, (dirty shl 3) and 0x70)
        }
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.block = LocationsRestart(state, changed, 27.toByte())
      }
    }

    // Draws a selectable chip with a label and, when count is positive, a count badge, styled one
    // way for the glass theme and another otherwise. dirty collects label 4/2, selected 32/16,
    // count 256/128 and onClick 2048/1024, so with changed 0 and nothing changed dirty is 1170 and
    // (dirty and 0x493) != 1170 lets the composer skip.
    fun BookChip(
      count: Int,
      changed: Int,
      onClick: Callback0,
      composer: Composer,
      label: String,
      selected: Boolean,
    ) {
      composer.startRestartGroup(-1366431639)
      val dirty =
        changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changedBoolean(selected)) 32 else 16) or
          (if (composer.changedInt(count)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
      if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val glass = Theme.isGlass()
        val shape = DpValue.rounded(10.0f)
        val emptyModifier = EmptyModifier.instance
        val background: Modifier
        // Glass chips get a clipped glass border of strength 1 when selected and 0 otherwise,
        // height 38 and side padding 4; other chips get a pill-shaped background coloured by
        // chipColor. Each branch keeps its own replace-group key.
        if (glass) {
          composer.startReplaceGroup(1119197379)
          composer.end(false)
          background =
            PaddingModifier.paddingDefault(
              RectFactory.height(
                BaseMap.clip(ModifierExt.glassBorder(emptyModifier, shape, if (selected) 1.0f else 0.0f, 12), shape),
                38.0f,
              ),
              4.0f,
              0.0f,
              2,
            )
        } else {
          composer.startReplaceGroup(1119200136)
          background =
            BaseMap.background(
              BaseMap.clip(emptyModifier, DpValue.pill()),
              Components.chipColor(selected, composer),
              Shape.RECTANGLE,
            )
          composer.end(false)
        }
        // The click wrapper is rebuilt when onClick's bits read 2048, i.e. it changed in this
        // call, or on first composition.
        val clickChanged = (dirty and 0x1c00) == 2048
        var click = composer.rememberedValue()
        if (clickChanged || click === Composer.EMPTY) {
          click = ClickLambdas(onClick, 0.toByte())
          composer.updateRememberedValue(click)
        }
        // Vertical padding is 0 for glass chips, whose height is fixed at 38 above, and 6
        // otherwise.
        val rowModifier =
          PaddingModifier.padding(Components.clickable(background, click as Callback0, composer), 10.0f, if (glass) 0.0f else 6.0f)
        val vertical = Alignments.centerVertically
        val rowPolicy = BoxLayout.rowPolicy(Arrangements.start, vertical, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = ComposeUtils.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(NodeFactories.factory)
        } else {
          composer.useNode()
        }
        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy)
        NodeUpdater.set(NodeSetters.setLocals, composer, locals)
        NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash)
        NodeUpdater.syncNode(composer)
        NodeUpdater.set(NodeSetters.setModifier, composer, materialized)
        // Label colour: glass uses its selected or normal text colour; other themes use primary
        // when selected and onSurface otherwise.
        val textColor: Long =
          if (glass) {
            if (selected) ThemeColors.accent() else ThemeColors.textColor()
          } else if (selected) {
            ThemeColors.primary()
          } else {
            ThemeColors.onSurface()
          }
        val fontSize = TextUnits.sp(12)
        val weight = FontWeight.EMPHASIZED
        val style =
          if (glass) {
            TextStyle2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16768991)
          } else {
            TextStyle.DEFAULT
          }
        TextComposables.text(
          label,
          RectFactory.widthIn(emptyModifier, 0.0f, 160.0f, 1),
          textColor,
          null,
          fontSize,
          null,
          weight,
          null,
          0L,
          null,
          null,
          0L,
          2,
          false,
          1,
          0,
          null,
          style,
          composer,
          (dirty and 0xe) or 0x186030,
          24960,
          110504,
        )
        // The badge appears for a count above 0 in its own replace group; the else branch opens an
        // empty group under a different key so both outcomes keep a group at this position.
        if (count > 0) {
          composer.startReplaceGroup(2146003244)
          val countText = count.toString()
          val countColor: Long =
            if (glass) {
              ThemeColors.onAccent()
            } else if (selected) {
              ThemeColors.onPrimary()
            } else {
              ThemeColors.onSurface()
            }
          val countSize = TextUnits.sp(10)
          val badgeModifier = PaddingModifier.paddingEach(emptyModifier, 4.0f, 0.0f, 0.0f, 0.0f, 14)
          val badgeColor: Long =
            if (glass) {
              ThemeColors.accent()
            } else if (selected) {
              ThemeColors.primary()
            } else {
              ComposeColor.copy(0.18f, ThemeColors.onSurface())
            }
          TextComposables.text(
            countText,
            PaddingModifier.padding(BaseMap.background(badgeModifier, badgeColor, DpValue.pill()), 6.0f, 1.0f),
            countColor,
            null,
            countSize,
            null,
            weight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            1,
            0,
            null,
            null,
            composer,
            1597440,
            24576,
            245672,
          )
          composer.end(false)
        } else {
          composer.startReplaceGroup(2146852117)
          composer.end(false)
        }
        composer.end(true)
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.block = ChipRestart(label, selected, count, onClick, changed)
      }
    }

    // Draws a single dash. Having no parameters of its own, execution depends on changed: 0 lets
    // the composer skip, any other value makes it draw.
    fun Separator(
      changed: Int,
      composer: Composer,
    ) {
      composer.startRestartGroup(-589250113)
      if (composer.shouldExecute(changed and 1, changed != 0)) {
        val color = ThemeColors.onSurface()
        val size = TextUnits.sp(14)
        TextComposables.text(
          "-",
          PaddingModifier.paddingEach(EmptyModifier.instance, 16.0f, 0.0f, 0.0f, 6.0f, 6),
          color,
          null,
          size,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          composer,
          24630,
          0,
          262120,
        )
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.block = DividerRestart(changed, 25.toByte())
      }
    }

    // Shows one book's bookmarks and annotations in a lazy column, each list sorted with one of
    // two comparators picked by newestFirst and filtered by the trimmed query. The skip test
    // (0x2492493 and dirty) != 38347922 needs every slot to read unchanged, including onClose at
    // 0x400000 and onSelect at 0x2000000, which are not compared here, so their bits come from the
    // caller's changed.
    fun BookmarksList(
      repository: BookRepository2,
      book: Book,
      padding: PaddingValues2,
      newestFirst: Boolean,
      query: String,
      selected: Set<*>,
      highlightedId: Long?,
      onClose: Callback0,
      onSelect: Callback1,
      composer: Composer,
      changed: Int,
    ) {
      composer.startRestartGroup(-565056130)
      val dirty =
        changed or (if (composer.changedInstance(repository)) 4 else 2) or (if (composer.changed(book)) 32 else 16) or
          (if (composer.changed(padding)) 256 else 128) or (if (composer.changedBoolean(newestFirst)) 2048 else 1024) or
          (if (composer.changed(query)) 16384 else 8192) or (if (composer.changed(selected)) 131072 else 65536) or
          (if (composer.changed(highlightedId)) 1048576 else 524288)
      if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        var scopeValue = composer.rememberedValue()
        val empty = Composer.EMPTY
        if (scopeValue === empty) {
          scopeValue = RuntimeExt.createScope(composer)
          composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        val dao = repository.database.bookmarkDao()
        val path = book.path
        // bookmarksFor(path) is called on every execution and its flow collected with an empty
        // list as the starting value.
        val bookmarksFlow = dao.bookmarksFor(path)
        val emptyList = emptyList<Any?>()
        val bookmarks = FlowStateExt.collectAsState(bookmarksFlow, emptyList, composer, 48, 2)
        val pathChanged = composer.changed(path)
        var annotationsFlow = composer.rememberedValue()
        // The annotation flow is rebuilt when path changes and listens for changes to the
        // PDF_ANNOTATION, BOOK and BOOK_STATE tables.
        if (pathChanged || annotationsFlow === empty) {
          val annotationDao = repository.database.pdfAnnotationDao()
          val changes =
            AppUtils.createFlow(
              annotationDao.db,
              false,
              arrayOf("PDF_ANNOTATION", "BOOK", "BOOK_STATE"),
              BookQueryContinuation(path, null, 19.toByte()),
            )
          annotationsFlow = FlowMapper(changes, 2.toByte())
          composer.updateRememberedValue(annotationsFlow)
        }
        val annotations = FlowStateExt.collectAsState(annotationsFlow as Flow<*>, emptyList, composer, 48, 2)
        val trimmedQuery = query.trim().toString()
        val bookmarksChanged = composer.changed(bookmarks.value as List<*>)
        val orderBits = dirty and 0x1c00
        // orderBits == 2048 marks a changed newestFirst, so the filtered bookmarks are recomputed
        // when the list, the sort order or the trimmed query changes.
        val bookmarksKey = bookmarksChanged or (orderBits == 2048) or composer.changed(trimmedQuery)
        var filteredBookmarks = composer.rememberedValue()
        if (bookmarksKey || filteredBookmarks === empty) {
          val all = bookmarks.value as List<*>
          val sorted =
            if (newestFirst) {
              all.sortedWith(Comparators(13.toByte()))
            } else {
              all.sortedWith(Comparators(12.toByte()))
            }
          val result = ArrayList<Any?>()
          filteredBookmarks = result
          for (item in sorted) {
            val bookmark = item as Bookmark2
            // An empty trimmed query keeps every item; otherwise an item stays if containsText
            // finds the query in its text. Sorting happens first, so the result keeps the sorted
            // order; annotations below follow the same rule with their own comparators.
            if (trimmedQuery.length != 0 && !bookmark.text.contains(trimmedQuery, true)) {
              continue
            }
            result.add(item)
          }
          composer.updateRememberedValue(filteredBookmarks)
        }
        val bookmarkList = filteredBookmarks as List<*>
        val annotationsKey = composer.changed(annotations.value as List<*>) or (orderBits == 2048) or composer.changed(trimmedQuery)
        var filteredAnnotations = composer.rememberedValue()
        if (annotationsKey || filteredAnnotations === empty) {
          val all = annotations.value as List<*>
          val sorted =
            if (newestFirst) {
              all.sortedWith(Comparators(15.toByte()))
            } else {
              all.sortedWith(Comparators(14.toByte()))
            }
          val result = ArrayList<Any?>()
          filteredAnnotations = result
          for (item in sorted) {
            val annotation = item as BookItem
            if (trimmedQuery.length != 0 && !annotation.text.contains(trimmedQuery, true)) {
              continue
            }
            result.add(item)
          }
          composer.updateRememberedValue(filteredAnnotations)
        }
        val annotationList = filteredAnnotations as List<*>
        val listState = PageControllers.remember(0, 3, composer)
        val fillModifier = RectFactory.fillMax(EmptyModifier.instance, 1.0f)
        val first = ListStateLambdas(listState, 9.toByte())
        val second = ListStateLambdas(listState, 10.toByte())
        val scrollbar = ScrollbarHandler(listState, null, 0.toByte())
        val listModifier =
          ComposeUiExt.withPointerInput(fillModifier, InputLambdas(first, listState, second, scrollbar, null, 7.toByte()))
        // The item lambda is rebuilt when any input changes: bit tests cover highlightedId
        // (0x380000 reading 1048576), selected (0x70000 reading 131072), book (0x70 reading 32)
        // and repository (0xe reading 4), while the lists and scope are compared directly.
        val contentChanged =
          composer.changed(trimmedQuery) or composer.changedInstance(bookmarkList) or composer.changed(annotations) or
            ((dirty and 0x380000) == 1048576) or composer.changedInstance(scope) or
            ((dirty and 0xe) == 4 || composer.changedInstance(repository)) or ((dirty and 0x70000) == 131072) or
            ((dirty and 0x70) == 32) or composer.changedInstance(annotationList)
        var content = composer.rememberedValue()
        if (contentChanged || content === empty) {
          val block =
            BookmarksListContent(
              trimmedQuery,
              bookmarkList,
              annotationList,
              highlightedId,
              onClose,
              scope,
              repository,
              selected,
              onSelect,
              book,
              annotations,
            )
          composer.updateRememberedValue(block)
          content = block
        }
        // dirty and 0x380 passes padding's bits through to lazyColumn in the same slot.
        ListExt.lazyColumn(listModifier, listState, padding, null, null, null, false, null, content as Callback1, composer, dirty and 0x380, 504)
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.block =
          BookmarksListRestart(repository, book, padding, newestFirst, query, selected, highlightedId, onClose, onSelect, changed)
      }
    }

    // Shows title in upper case under Locale.ROOT, so the result does not depend on the device
    // language; with changed 0 and the same title, dirty is 2 and the composer may skip.
    fun SectionHeader(
      title: String,
      composer: Composer,
      changed: Int,
    ) {
      composer.startRestartGroup(-1215825320)
      val dirty = changed or (if (composer.changed(title)) 4 else 2)
      if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val upper = title.uppercase(Locale.ROOT)
        val color = ThemeColors.headerColor()
        val size = TextUnits.sp(13)
        val weight = FontWeight.EMPHASIZED
        TextComposables.text(
          upper,
          PaddingModifier.paddingEach(EmptyModifier.instance, 16.0f, 14.0f, 0.0f, 2.0f, 4),
          color,
          null,
          size,
          null,
          weight,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          composer,
          1597488,
          0,
          262056,
        )
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.block = HeaderRestart(title, changed, 2.toByte())
      }
    }

    // Shows the BadgeStrings.newLabel text in a pill, frosted for the glass theme and filled with
    // primary otherwise. When bit 1 of defaults is set the modifier is replaced by EmptyModifier
    // and dirty gets 6 instead of a comparison, so (dirty and 3) is 2 and the defaulted modifier
    // never forces execution by itself.
    fun NewBadge(
      modifier: Modifier?,
      composer: Composer,
      changed: Int,
      defaults: Int,
    ) {
      composer.startRestartGroup(-1486606255)
      val defaultModifier = defaults and 1
      val dirty: Int
      var resolved = modifier
      if (defaultModifier != 0) {
        dirty = changed or 6
      } else {
        dirty = changed or (if (composer.changed(modifier)) 4 else 2)
      }
      if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val emptyModifier: Modifier = EmptyModifier.instance
        if (defaultModifier != 0) {
          resolved = emptyModifier
        }
        val label = ComposeSupport.stringResource(BadgeStrings.newLabel.value as TaggedSet, composer, 0)
        val color = ModifierExt.accentColor()
        val size = TextUnits.sp(10)
        val weight = FontWeight.EMPHASIZED
        val badge: Modifier =
          if (Theme.isGlass()) {
            PaddingModifier.padding(ModifierExt.frosted(emptyModifier, DpValue.pill()), 10.0f, 4.0f)
          } else {
            PaddingModifier.padding(BaseMap.background(emptyModifier, ThemeColors.primary(), DpValue.pill()), 6.0f, 1.0f)
          }
        TextComposables.text(
          label,
          resolved!!.then(badge),
          color,
          null,
          size,
          null,
          weight,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          composer,
          1597440,
          0,
          262056,
        )
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        // The restart block gets resolved, which holds the substituted EmptyModifier if the body
        // ran and the caller's value if it was skipped, together with the original defaults.
        restartScope.block = BadgeRestart(resolved, changed, defaults, 1.toByte())
      }
    }

    // Draws a row with an icon when locked and a NewBadge when isNew. dirty covers locked 4/2,
    // isNew 32/16 and book 2048/1024; modifier's slot at 128 is not compared, so passing the skip
    // test against 1170 needs the caller's changed to carry it.
    fun Indicators(
      locked: Boolean,
      isNew: Boolean,
      modifier: Modifier,
      book: Book,
      composer: Composer,
      changed: Int,
    ) {
      composer.startRestartGroup(252099617)
      val dirty =
        changed or (if (composer.changedBoolean(locked)) 4 else 2) or (if (composer.changedBoolean(isNew)) 32 else 16) or
          (if (composer.changed(book)) 2048 else 1024)
      if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val vertical = Alignments.centerVertically
        val rowPolicy = BoxLayout.rowPolicy(Arrangements.start, vertical, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = ComposeUtils.materializeModifier(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(NodeFactories.factory)
        } else {
          composer.useNode()
        }
        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy)
        NodeUpdater.set(NodeSetters.setLocals, composer, locals)
        NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash)
        NodeUpdater.syncNode(composer)
        NodeUpdater.set(NodeSetters.setModifier, composer, materialized)
        if (locked) {
          composer.startReplaceGroup(-1359616286)
          val painter = PainterFactory.rememberVectorPainter(Icons.indicatorIcon.value as DrawableResource, composer, 0)
          val description = ComposeSupport.stringResource(IndicatorStrings.label.value as TaggedSet, composer, 0)
          val tint = ThemeColors.iconTint()
          // The icon gets end padding 6 when a badge follows it, keeping the two apart.
          val endPadding = if (isNew) 6.0f else 0.0f
          IconViews.icon(
            painter,
            description,
            RectFactory.size(PaddingModifier.paddingEach(EmptyModifier.instance, 0.0f, 0.0f, endPadding, 0.0f, 11), 24.0f),
            tint,
            composer,
            8,
          )
          composer.end(false)
        } else {
          composer.startReplaceGroup(-1359272899)
          composer.end(false)
        }
        if (isNew) {
          composer.startReplaceGroup(-1359236815)
          composer.startReplaceGroup(2034378224)
          // NewBadge is called with defaults 1, so its null modifier is replaced by EmptyModifier
          // inside it.
          NewBadge(null, composer, 0, 1)
          composer.end(false)
          composer.end(false)
        } else {
          composer.startReplaceGroup(-1358764003)
          composer.end(false)
        }
        composer.end(true)
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.block = IndicatorsRestart(locked, isNew, modifier, book, changed)
      }
    }

    // Composes one list item: host must be a ContentHost and receives the item plus a composable
    // lambda holding index, scope and item. dirty covers scope, host, index and item at 4/2,
    // 32/16, 256/128 and 2048/1024, giving the same 1170 skip pattern as BookChip.
    fun itemContent(
      scope: ListItemScope,
      host: Any,
      index: Int,
      item: Any,
      composer: Composer,
      changed: Int,
    ) {
      composer.startRestartGroup(1439843069)
      val dirty =
        (if (composer.changed(scope)) 4 else 2) or changed or (if (composer.changed(host)) 32 else 16) or
          (if (composer.changedInt(index)) 256 else 128) or (if (composer.changed(item)) 2048 else 1024)
      if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        (host as ContentHost).content(
          item,
          ComposableLambda.composableLambda(980966366, ProviderLambdas(index, scope, item), composer),
          composer,
          48,
        )
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.block = ItemRestart(9.toByte(), index, changed, scope, host, item)
      }
    }

    // Draws a menu item for one storage entry with an icon chosen by kind: ordinal 0 folderIcon, 1
    // driveIcon, 2 linkIcon; any other ordinal throws NoWhenBranchMatchedException.
    fun LocationItem(
      entry: StorageEntry,
      state: LocationsState,
      composer: Composer,
      changed: Int,
    ) {
      composer.startRestartGroup(303946914)
      val dirty = (if (composer.changed(entry)) 4 else 2) or changed or (if (composer.changedInstance(state)) 32 else 16)
      if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val name = entry.name
        val ordinal = entry.kind.ordinal
        val icon: DrawableResource
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              throw NoWhenBranchMatchedException()
              return
            }
            icon = Icons.linkIcon.value as DrawableResource
          } else {
            icon = MoreIcons.driveIcon.value as DrawableResource
          }
        } else {
          icon = Icons.folderIcon.value as DrawableResource
        }
        // The click lambda is rebuilt when state's bits read 32, its instance changed, or entry's
        // bits read 4.
        val entryChanged = ((dirty and 0x70) == 32 || composer.changedInstance(state)) or ((dirty and 0xe) == 4)
        var onClick = composer.rememberedValue()
        if (entryChanged || onClick === Composer.EMPTY) {
          onClick = EntryActions(state, entry, 19.toByte())
          composer.updateRememberedValue(onClick)
        }
        Components.menuItem(name, null, icon, 0L, onClick as Callback0, composer, 0, 10)
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.block = EntryRestart(entry, state, changed, 29.toByte())
      }
    }

    // Pairs the given name with the resource's key in a new NamedResource; the resource itself is
    // not kept.
    fun named(
      resource: DrawableResource,
      name: String,
    ): NamedResource {
      val key = resource.key
      return NamedResource(name, key)
    }

    // Draws a wheel three rows tall: a lazy list 144 high with 48-high rows, two divider lines
    // around the middle row, snapping flings, and two effects, one built from listState, the
    // centred state and onSelected, the other from ScrollToLambda with selectedIndex.
    fun WheelPicker(
      items: List<*>,
      selectedIndex: Int,
      modifier: Modifier,
      onSelected: Callback1,
      composer: Composer,
      changed: Int,
    ) {
      composer.startRestartGroup(1109471201)
      var dirty =
        (if (composer.changed(items)) 4 else 2) or changed or (if (composer.changedInt(selectedIndex)) 32 else 16) or
          (if (composer.changed(modifier)) 256 else 128)
      // onSelected is compared when the caller's changed has no bits in 0xc00; otherwise the
      // caller's bits for it are used as they are.
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSelected)) 2048 else 1024)
      }
      if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val listState = PageControllers.remember(selectedIndex, 2, composer)
        // Row height is 48 converted to pixels through the current density; WheelOffsetCalc gets
        // it with the list state and items.
        val itemHeightPx = (composer.consume(CompositionLocals.density) as Density).toPx(48.0f)
        val sizeChanged = composer.changedInt(items.size)
        var centerValue = composer.rememberedValue()
        val empty = Composer.EMPTY
        if (sizeChanged || centerValue === empty) {
          // The centred-index state is a derived state rebuilt when the item count changes or on
          // first composition, not when items are replaced by a list of equal size.
          centerValue = derivedStateOf(WheelOffsetCalc(listState, itemHeightPx, items))
          composer.updateRememberedValue(centerValue)
        }
        val centered = centerValue as androidx.compose.runtime.State<*>
        val count: Int = items.size
        val selectChanged =
          composer.changed(listState) or composer.changed(centered) or ((dirty and 0x1c00) == 2048)
        val rememberedSelect = composer.rememberedValue()
        val selectEffect: Any?
        if (!selectChanged && rememberedSelect !== empty) {
          selectEffect = rememberedSelect
        } else {
          selectEffect = SuspendLambdas(listState, centered, onSelected, null, 27.toByte())
          composer.updateRememberedValue(selectEffect)
        }
        // The selection effect restarts when listState or the item count changes; its lambda is
        // rebuilt when listState, centered or onSelected changed.
        RuntimeExt.launchEffect2(listState, count, selectEffect as SuspendFunction2<*, *, *>, composer)
        val indexKey: Int = selectedIndex
        val sizeKey: Int = items.size
        val scrollChanged = composer.changed(listState) or composer.changed(centered) or ((dirty and 0x70) == 32)
        var scrollEffect = composer.rememberedValue()
        if (scrollChanged || scrollEffect === empty) {
          val block = ScrollToLambda(listState, selectedIndex, centered, null, 1.toByte())
          composer.updateRememberedValue(block)
          scrollEffect = block
        }
        // The scroll effect restarts when selectedIndex or the item count changes.
        RuntimeExt.launchEffect2(indexKey, sizeKey, scrollEffect as SuspendFunction2<*, *, *>, composer)
        val boxModifier = RectFactory.height(modifier, 144.0f)
        val policy = BoxLayout.boxPolicy(Alignments.topStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = ComposeUtils.materializeModifier(composer, boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(NodeFactories.factory)
        } else {
          composer.useNode()
        }
        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy)
        NodeUpdater.set(NodeSetters.setLocals, composer, locals)
        NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash)
        NodeUpdater.syncNode(composer)
        NodeUpdater.set(NodeSetters.setModifier, composer, materialized)
        composer.startReplaceGroup(1571928020)
        // Divider lines framing the selected row.
        val emptyModifier = EmptyModifier.instance
        // Each divider is 2 high with top padding of its offset minus 1, so the lines cover 47..49
        // and 95..97, centred on the middle row's borders at 48 and 96.
        val iterator = (arrayOf(DpValue(48.0f), DpValue(96.0f))).asList().iterator()
        while (iterator.hasNext()) {
          val offsetDp = (iterator.next() as DpValue).value
          val line =
            RectFactory.height(
              PaddingModifier.paddingEach(RectFactory.fillMaxWidth(emptyModifier, 1.0f), 0.0f, offsetDp - 1.0f, 0.0f, 0.0f, 13),
              2.0f,
            )
          BoxLayout.box(BaseMap.background(line, ComposeColor.copy(0.6f, ThemeColors.onSurface()), Shape.RECTANGLE), composer, 0)
        }
        composer.end(false)
        val stateChanged = composer.changed(listState)
        var snapValue = composer.rememberedValue()
        if (stateChanged || snapValue === empty) {
          // SnapLayoutInfo is rebuilt with the list state, and the fling behavior is rebuilt
          // whenever the snap provider, decay or density changes.
          snapValue = SnapLayoutInfo(listState)
          composer.updateRememberedValue(snapValue)
        }
        val snapProvider = snapValue as SnapProvider
        val density = composer.consume(CompositionLocals.density) as Density
        val decay = DecayAnimations.remember(composer)
        val flingChanged = composer.changed(snapProvider) or composer.changed(decay) or composer.changed(density)
        var flingValue = composer.rememberedValue()
        if (flingChanged || flingValue === empty) {
          val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.0f, 5)
          val behavior = SnapFlingBehavior(snapProvider, decay, spec)
          composer.updateRememberedValue(behavior)
          flingValue = behavior
        }
        val flingBehavior = flingValue as SnapFlingBehavior
        val contentPadding = Dp4(0.0f, 0.0f, 0.0f, 0.0f)
        val listModifier = RectFactory.fillMax(emptyModifier, 1.0f)
        // The item lambda is rebuilt when items' bits read 4 or the centred state object differs.
        val contentChanged = ((dirty and 0xe) == 4) or composer.changed(centered)
        var content = composer.rememberedValue()
        if (contentChanged || content === empty) {
          content = ListLambdas(items, centered, 19.toByte())
          composer.updateRememberedValue(content)
        }
        ListExt.lazyColumn(listModifier, listState, contentPadding, null, null, flingBehavior, false, null, content as Callback1, composer, 390, 440)
        composer.end(true)
      } else {
        composer.skipToGroupEnd()
      }
      val restartScope = composer.endRestartGroup()
      if (restartScope != null) {
        restartScope.block = WheelRestart(0.toByte(), selectedIndex, changed, items, modifier, onSelected)
      }
    }

    // Writes path and query into builder: a '?' follows when there is at least one parameter or
    // trailingQuery is set, each key contributes one pair per value, a key with no values
    // contributes one pair with a null value, and pairs are joined with &. For path "a" and {x=[1,
    // 2], y=[]} the builder gets /a? followed by the pairs (x,1), (x,2), (y,null) as formatted by
    // FormatLambdas.
    @Throws(IOException::class)
    fun appendPathAndQuery(
      builder: StringBuilder,
      path: String,
      parameters: Parameters,
      trailingQuery: Boolean,
    ) {
      // A non-blank path without a leading slash gets one; a blank path is appended unchanged, so
      // an empty path adds nothing before the '?'.
      if (!path.isBlank() && !path.startsWith("/", false)) {
        builder.append('/')
      }
      builder.append(path)
      if (!parameters.isEmpty() || trailingQuery) {
        builder.append("?")
      }
      val entries = parameters.entries() as Iterable<*>
      val pairs = ArrayList<Any?>()
      for (item in entries) {
        val entry = item as Map.Entry<*, *>
        val key = entry.key as String
        val values = entry.value as List<*>
        val list: List<*>
        if (values.isEmpty()) {
          // A parameter without values is written as a bare key.
          list = listOf(Pair2(key, null))
        } else {
          val mapped = ArrayList<Any?>(((values) as? Collection<*>)?.size ?: 10)
          for (value in values) {
            mapped.add(Pair2(key, value as String))
          }
          list = mapped
        }
        pairs.addAll(list)
      }
      pairs.joinTo(builder, "&", transform = FormatLambdas(16.toByte()))
    }

    // Binary search for the interval that contains the given position.
    fun findIntervalIndex(
      target: Int,
      intervals: MutableVector<*>,
    ): Int {
      // Assumes intervals sorted by ascending start. Returns the index whose start equals target,
      // else the last interval starting before target; an empty vector, or a target before the
      // first start, returns 0.
      var high = intervals.size - 1
      var low = 0
      while (low < high) {
        val mid = (high - low) / 2 + low
        val start = (intervals[mid] as Interval).start
        if (start == target) {
          return mid
        }
        if (start >= target) {
          high = mid - 1
          continue
        }
        low = mid + 1
        // After moving low past mid, the next start is checked at once: starts [0, 10, 20] with
        // target 15 test mid 1, move low to 2, see 15 < 20 and return 1; target 25 ends with low =
        // high = 2 and returns 2; target 5 narrows high to 0 and returns 0.
        if (target < (intervals[low] as Interval).start) {
          return mid
        }
      }
      return low
    }

    // Returns a new DefaultBackend when DefaultBackend.instance is null, and a FallbackBackends
    // built with 4 when an instance exists.
    fun createBackend(): BackendApi {
      if (DefaultBackend.instance == null) {
        return DefaultBackend()
      }
      return FallbackBackends(4.toByte())
    }

    // The key comes from MiscUtils.concatInt applied to id and the text appWidget-.
    fun widgetKey(id: Int): String = "appWidget-" + id

    // Gives 30 for months 4, 6, 9 and 11, 28 or 29 for month 2, and 31 for every other value,
    // including numbers outside 1..12 such as 0 or 13.
    fun daysInMonth(
      year: Int,
      month: Int,
    ): Int {
      if (month != 2) {
        if (month != 4 && month != 6 && month != 9 && month != 11) {
          return 31
        }
        return 30
      }
      // Gregorian leap rule, divisible by 4 but not by 100, or by 400: 2024 and 2000 give 29, 1900
      // and 2023 give 28.
      if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) {
        return 29
      }
      return 28
    }

    // Closes what a flag holds open (a menu or a dialog): the flag goes back to false.
    @JvmStatic
    fun containerColor(flag: StateHolder2) {
        flag.value = false
    }

    // A menu's loaded items, each as a line of text.
    @JvmStatic
    fun drawEntries(request: ItemsRequest, composer: unnamed.Composer, changed: Int) {
      for (item in request.itemsState.value as List<*>) {
        UiKit.text(composer, UiKit.textOf(item), null)
      }
    }

    // Hands the measured size of the element to onSize.
    @JvmStatic
    fun observe(modifier: unnamed.Modifier, onSize: UnaryCallback): unnamed.Modifier = modifier.with("sizeChanged", onSize)

    // The activity's key handler: the open reader (a ReaderController or a PdfReader), which handleVolumeKey drives.
    @JvmStatic
    fun dispatchKey(handler: ReaderState?, keyCode: Int): Boolean = handleVolumeKey(handler, keyCode)

    // Volume keys (24 up, 25 down) turn pages, or change the zoom while zoom mode is active.
    fun handleVolumeKey(
      controller: ReaderState?,
      keyCode: Int,
    ): Boolean {
      // Returns false when there is no controller, the screen is locked, speech is playing, volume
      // keys are disabled in Prefs, or the key is neither 24 nor 25.
      if (controller != null) {
        if (!ScreenState.isLocked()) {
          if (!SpeechState.isPlaying() && AppSettings.isVolumeKeys() && (keyCode == 25 || keyCode == 24)) {
            // While a dialog or the menu is showing, the key still returns true but nothing
            // happens.
            if (controller.currentDialog() == null && !controller.isMenuShown()) {
              if (!controller.isZoomMode()) {
                controller.setControlsVisible(false)
                val down = keyCode == 25
                // Direction is the down key compared against volumeKeysReverse: key 25 with the
                // preference off, or key 24 with it on, goes to the next page; the other two
                // combinations go back. Controls are hidden first in both cases.
                if (down != AppSettings.settings.getBoolean("volumeKeysReverse", false)) {
                  controller.nextPage()
                  return true
                }
                controller.prevPage()
                return true
              }
              // In zoom mode key 24 adds 1 and key 25 subtracts 1 from the rounded current zoom,
              // so 2.6 becomes 4 or 2.
              val step = if (keyCode == 24) 1 else -1
              val zoom = controller.zoomLevel
              controller.setZoomLevel(zoom.floatValue().roundToInt() + step)
              // The hint reads zoom again after setZoomLevel, so it shows the value held then; it
              // is skipped when hints are suppressed, and the key returns true either way.
              if (!controller.isHintSuppressed()) {
                controller.showHint(Icons.zoomIcon.value as DrawableResource, zoom.floatValue().roundToInt().toString())
                return true
              }
            }
            return true
          }
        }
      }
      return false
    }
  }
}
