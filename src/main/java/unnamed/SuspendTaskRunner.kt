/*
 * Thirty unrelated coroutine bodies share one suspend-lambda class, and caseId picks which one
 * runs. They cover HTTP body copying and timeouts, renderer access, library scans,
 * network-constraint watching, battery polling, reader and list UI state, and image loading.
 * invoke casts the receiver and continuation, asks create for a fresh runner with the same caseId
 * and captured values, and drives that runner's invokeSuspend with in7.a. invokeSuspend is a
 * hand-written state machine: the started flag tells a first run from a resume, and anything a
 * body needs after a suspension is parked in savedFirst or savedSecond before the suspending call.
 * When a call returns COROUTINE_SUSPENDED, the body returns it too, and the next invokeSuspend
 * call receives the outcome in result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import io.ktor.utils.io.copyTo
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import android.view.InputEvent
import com.obvivan.data.LibreraDatabase
import com.obvivan.reader.ReaderForResultActivity
import java.io.File
import java.util.concurrent.CancellationException
import okhttp3.ResponseBody

/**
 * Coroutine body shared by several suspending tasks; [caseId] selects the task that runs.
 */
class SuspendTaskRunner(
  @JvmField var savedFirst: Any?,
  @JvmField var savedSecond: Any?,
  @JvmField val savedThird: Any?,
  completion: Continuation<*>?,
  @JvmField val caseId: Byte,
) : f07(2, completion),
  Function2<Any?, Any?, Any?> {
  /**
   * Starts false. Each body sets it to true just before its suspending call, so the next
   * invokeSuspend takes the resume branch and reads result instead of starting the body over.
   */
  @JvmField var started: Boolean = false

  /**
   * For bodies whose first value arrives later through create's apply, or that need no first
   * value; savedFirst starts null.
   */
  constructor(savedSecond: Any?, savedThird: Any?, completion: Continuation<*>?, caseId: Byte) :
    this(null, savedSecond, savedThird, completion, caseId)

  /**
   * For bodies that capture a single value; savedFirst and savedSecond start null.
   */
  constructor(savedThird: Any?, completion: Continuation<*>?, caseId: Byte) :
    this(null, null, savedThird, completion, caseId)

  /**
   * Builds the runner that actually executes: a new instance with the same caseId and the captured
   * values cast to the types its body expects. Cases 0–3, 10–12, 14, 15, 20, 22, 27, 28 and the
   * last branch store value, the coroutine's receiver, into savedFirst. Cases 4, 6, 8, 9, 13, 16,
   * 17, 19, 21 and 23–26 copy savedFirst across and ignore value, and 5, 7 and 18 leave it null. A
   * captured value of the wrong type fails here with a ClassCastException.
   */
  override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> = when (this.caseId.toInt()) {
    0 -> SuspendTaskRunner(this.savedSecond, this.savedThird as io.ktor.client.statement.HttpResponse, completion, 0.toByte()).apply { this.savedFirst = value }
    1 -> SuspendTaskRunner(
      this.savedSecond as File,
      this.savedThird as Function2<Any?, Any?, Any?>,
      completion,
      1.toByte(),
    ).apply { this.savedFirst = value }
    2 -> SuspendTaskRunner(this.savedSecond as TaskSource, this.savedThird as List<*>, completion, 2.toByte()).apply {
      this.savedFirst = value
    }
    3 -> SuspendTaskRunner(this.savedSecond as Function3<Any?, Any?, Any?, Any?>, this.savedThird as kotlinx.coroutines.flow.FlowCollector<*>, completion, 3.toByte()).apply {
      this.savedFirst = value
    }
    4 -> SuspendTaskRunner(
      this.savedFirst as ImageSource,
      this.savedSecond as BookSource,
      this.savedThird as java.io.Closeable?,
      completion,
      4.toByte(),
    )
    // savedFirst stays null here; the body later uses it to keep the state holder across a
    // suspension.
    5 -> SuspendTaskRunner(this.savedSecond as Set<*>, this.savedThird as bg4<Any?>, completion, 5.toByte())
    6 -> SuspendTaskRunner(
      this.savedFirst as PagerState,
      this.savedSecond as bg4<Any?>,
      this.savedThird as IndexHolder,
      completion,
      6.toByte(),
    )
    // Only the channel is captured; the body later parks the channel and its iterator in
    // savedFirst and savedSecond between suspensions.
    7 -> SuspendTaskRunner(this.savedThird as kotlinx.coroutines.channels.ReceiveChannel<*>, completion, 7.toByte())
    8 -> SuspendTaskRunner(
      this.savedFirst as Long,
      this.savedSecond as io.ktor.client.request.HttpRequestBuilder,
      this.savedThird as kotlinx.coroutines.Job,
      completion,
      8.toByte(),
    )
    9 -> SuspendTaskRunner(
      this.savedFirst as rk3,
      this.savedSecond as vr6,
      this.savedThird as un2,
      completion,
      9.toByte(),
    )
    10 -> SuspendTaskRunner(this.savedSecond as BookFile2, this.savedThird as Callback1, completion, 10.toByte()).apply {
      this.savedFirst = value
    }
    11 -> SuspendTaskRunner(this.savedSecond as BookRepository2, this.savedThird as Callback1, completion, 11.toByte()).apply {
      this.savedFirst = value
    }
    12 -> SuspendTaskRunner(
      this.savedSecond as Function2<Any?, Any?, Any?>,
      this.savedThird as ui0,
      completion,
      12.toByte(),
    ).apply { this.savedFirst = value }
    13 -> SuspendTaskRunner(
      this.savedFirst as c64,
      this.savedSecond as Uri,
      this.savedThird as InputEvent?,
      completion,
      13.toByte(),
    )
    14 -> SuspendTaskRunner(this.savedSecond as u31, this.savedThird as lj4, completion, 14.toByte()).apply { this.savedFirst = value }
    15 -> SuspendTaskRunner(this.savedSecond as kotlin.coroutines.CoroutineContext, this.savedThird as ResponseBody, completion, 15.toByte()).apply {
      this.savedFirst = value
    }
    16 -> SuspendTaskRunner(
      this.savedFirst as OpdsCatalog,
      this.savedSecond as SearchScreenState,
      this.savedThird as SearchScreenState,
      completion,
      16.toByte(),
    )
    17 -> SuspendTaskRunner(
      this.savedFirst as PdfViewModel,
      this.savedSecond as BookItem,
      this.savedThird as Int,
      completion,
      17.toByte(),
    )
    // savedFirst starts null and later holds the ref while the query is suspended.
    18 -> SuspendTaskRunner(this.savedSecond as kotlin.jvm.internal.Ref.ObjectRef<Any?>, this.savedThird as Function1<Any?, Any?>, completion, 18.toByte())
    19 -> SuspendTaskRunner(
      this.savedFirst as yd5,
      this.savedSecond as kotlin.jvm.internal.Ref.BooleanRef,
      this.savedThird as kotlin.jvm.internal.Ref.ObjectRef<Any?>,
      completion,
      19.toByte(),
    )
    20 -> SuspendTaskRunner(
      this.savedThird as Function2<Any?, Any?, Any?>,
      completion,
      20.toByte(),
    ).apply { this.savedFirst = value }
    21 -> SuspendTaskRunner(
      this.savedFirst as List<*>,
      this.savedSecond as LazyListState,
      this.savedThird as bg4<Any?>,
      completion,
      21.toByte(),
    )
    22 -> SuspendTaskRunner(
      this.savedSecond as ReaderForResultActivity,
      this.savedThird as ReaderState,
      completion,
      22.toByte(),
    ).apply { this.savedFirst = value }
    23 -> SuspendTaskRunner(
      this.savedFirst as String,
      this.savedSecond as List<*>,
      this.savedThird as MessageNotifier?,
      completion,
      23.toByte(),
    )
    24 -> SuspendTaskRunner(
      this.savedFirst as bg4<Any?>,
      this.savedSecond as bg4<Any?>,
      this.savedThird as ReaderState,
      completion,
      24.toByte(),
    )
    25 -> SuspendTaskRunner(
      this.savedFirst as BookRepository2,
      this.savedSecond as Entry,
      this.savedThird as bg4<Any?>,
      completion,
      25.toByte(),
    )
    26 -> SuspendTaskRunner(
      this.savedFirst as ReaderSelection?,
      this.savedSecond as ReaderState,
      this.savedThird as bg4<Any?>,
      completion,
      26.toByte(),
    )
    27 -> SuspendTaskRunner(this.savedThird as Context, completion, 27.toByte()).apply { this.savedFirst = value }
    28 -> SuspendTaskRunner(
      this.savedSecond as fy5,
      this.savedThird as ImageRequest,
      completion,
      28.toByte(),
    ).apply { this.savedFirst = value }
    else -> SuspendTaskRunner(
      this.savedSecond as fz5,
      this.savedThird as kotlinx.coroutines.flow.FlowCollector<*>,
      completion,
      29.toByte(),
    ).apply { this.savedFirst = value }
  }

  /**
   * The receiver type depends on the case: a writer scope for 0, a producer scope for 14, a
   * MutablePrefs for 20, a produce-state scope for 27, and a CoroutineScope for every other case.
   * A receiver of another type fails the cast.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (this.caseId.toInt()) {
    0 -> (this.create(p1 as io.ktor.utils.io.WriterScope, p2 as Continuation<*>) as SuspendTaskRunner).invokeSuspend(in7.a)
    14 -> (this.create(p1 as kotlinx.coroutines.channels.ProducerScope<*>, p2 as Continuation<*>) as SuspendTaskRunner).invokeSuspend(in7.a)
    20 -> (this.create(p1 as MutablePrefs, p2 as Continuation<*>) as SuspendTaskRunner).invokeSuspend(in7.a)
    27 -> {
      (this.create(p1 as androidx.compose.runtime.ProduceStateScope<*>, p2 as Continuation<*>) as SuspendTaskRunner).invokeSuspend(in7.a)
      // The value invokeSuspend gives back is dropped, and the suspended marker is returned in its
      // place.
      CoroutineMarkers.COROUTINE_SUSPENDED
    }
    else -> (this.create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendTaskRunner).invokeSuspend(in7.a)
  }

  /**
   * Every branch has an initial path, where started is false and the captured values are read, and
   * a resume path that passes result to t2b.F before using it. in7.a is the normal completion
   * value for most branches, while branches 1, 20 and 28 return a computed value instead.
   */
  override fun invokeSuspend(result: Any?): Any? {
    val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
    when (this.caseId.toInt()) {
      // Copies the source byte channel into the writer scope's channel with a Long.MAX_VALUE
      // limit, then surfaces the source's close cause. The HttpResponse stays in savedThird so
      // that the copy step, the resume step and the final check can all cancel it on failure.
      0 -> {
        val channel = this.savedThird as io.ktor.client.statement.HttpResponse
        val source = this.savedSecond
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // Every failure is handed to the response's cancel before being rethrown. Cancellation
          // is passed as it is, and any other error is first wrapped with "Receive failed".
          try {
            t2b.F(result)
          } catch (e: CancellationException) {
            channel.cancel(e)
            throw e
          } catch (e: Throwable) {
            channel.cancel(sk7.g("Receive failed", e))
            throw e
          }
        } else {
          t2b.F(result)
          val scope = this.savedFirst as io.ktor.utils.io.WriterScope
          try {
            val buffer = source as io.ktor.utils.io.ByteReadChannel
            val target = scope.channel
            // The scope's channel has already been taken, so the scope is dropped before
            // suspending.
            this.savedFirst = null
            this.started = true
            if (suspend { buffer.copyTo(target, Long.MAX_VALUE) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
              return suspended
            }
          } catch (e: CancellationException) {
            channel.cancel(e)
            throw e
          } catch (e: Throwable) {
            channel.cancel(sk7.g("Receive failed", e))
            throw e
          }
        }
        // Runs on both the direct and the resumed path: a source closed with an error fails the
        // whole body even though copyTo itself returned.
        try {
          val failure = (source as io.ktor.utils.io.ByteReadChannel).closedCause
          if (failure != null) {
            throw failure
          }
        } catch (e: CancellationException) {
          channel.cancel(e)
          throw e
        } catch (e: Throwable) {
          channel.cancel(sk7.g("Receive failed", e))
          throw e
        }
        return in7.a
      }
      // Runs a caller-supplied action against DjvuRenderer's renderer. It proceeds only when
      // checkStatus reports READY and appContext is known. When the status is not READY and a
      // context exists, a status exception is thrown. Without a context, w77.o is called and null
      // is returned.
      1 -> {
        if (this.started) {
          if (this.started) {
            // On resume, the action's value, delivered as result, becomes this coroutine's result.
            t2b.F(result)
            return result
          }
          f10.m("call to 'resume' before 'invoke' with coroutine")
          return null
        }
        t2b.F(result)
        val scope = this.savedFirst as CoroutineScope
        if (DjvuRenderer.checkStatus(false) == RendererStatus.READY) {
          val context = DjvuRenderer.appContext
          if (context != null) {
            val action = this.savedThird as Function2<Any?, Any?, Any?>
            // The action runs with the engine's renderer.
            val block: suspend (IDjvuRender) -> Any? = { renderer -> suspendCoroutineUninterceptedOrReturn { c -> action.invoke(renderer, c) } }
            this.savedFirst = null
            this.started = true
            // Whatever useRenderer returns without suspending is returned directly as this
            // coroutine's result.
            return suspend { DjvuRenderer.useRenderer(context, block) }.startCoroutineUninterceptedOrReturn(this)
          }
          w77.o("LibreraDjvu.init was not called")
          return null
        }
        val context = DjvuRenderer.appContext
        if (context != null) {
          throw DjvuRenderer.statusException(context)
        }
        w77.o("LibreraDjvu.init was not called")
        return null
      }
      // Feeds each captured item to the TaskSource in list order. A failure on either path is
      // swallowed and the body still ends with in7.a, so items after a failing one are not run.
      2 -> {
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            t2b.F(result)
          } catch (e: Throwable) {
            // failures of the task are ignored
          }
        } else {
          t2b.F(result)
          val source = this.savedSecond as TaskSource
          val items = this.savedThird as List<*>
          try {
            // Each item goes to the source in turn, off the main thread.
            val run: suspend CoroutineScope.() -> Unit = { for (item in items) source.run(item) }
            this.savedFirst = null
            this.started = true
            // A result from vj4.p0 other than the suspended marker means the whole loop already
            // finished.
            if (vj4.p0(ag1.c, run as Function2<Any?, Any?, Any?>, this) === suspended) {
              return suspended
            }
          } catch (e: Throwable) {
            // failures of the task are ignored
          }
        }
        return in7.a
      }
      // Hands the receiver scope and the flow collector to the handler and completes once it does.
      // savedFirst is cleared first, since nothing is read after the call.
      3 -> {
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          t2b.F(result)
        } else {
          t2b.F(result)
          val scope = this.savedFirst as CoroutineScope
          val handler = this.savedSecond as Function3<Any?, Any?, Any?, Any?>
          val emitter = this.savedThird as kotlinx.coroutines.flow.FlowCollector<*>
          this.savedFirst = null
          this.started = true
          if (handler.invoke(scope, emitter, this) === suspended) {
            return suspended
          }
        }
        return in7.a
      }
      // Loads the book source into the image source and closes the captured Closeable, when it is
      // not null, on every outcome. The close happens after a direct or resumed success, and
      // before rethrowing a failure from either path.
      4 -> {
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            t2b.F(result)
          } catch (e: Throwable) {
            (this.savedThird as java.io.Closeable?)?.close()
            throw e
          }
        } else {
          t2b.F(result)
          val imageSource = this.savedFirst as ImageSource
          val bookSource = this.savedSecond as BookSource
          this.started = true
          try {
            if (imageSource.load(bookSource, this) === suspended) {
              return suspended
            }
          } catch (e: Throwable) {
            (this.savedThird as java.io.Closeable?)?.close()
            throw e
          }
        }
        (this.savedThird as java.io.Closeable?)?.close()
        return in7.a
      }
      // Runs r5, built from the captured set, through vj4.p0 with ag1.c, and writes the numeric
      // result as an Int into the state holder. A result of 12L, for example, is stored as 12.
      5 -> {
        val state: bg4<Any?>
        val count: Any?
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          state = this.savedFirst as bg4<Any?>
          t2b.F(result)
          count = result
        } else {
          t2b.F(result)
          state = this.savedThird as bg4<Any?>
          val block = r5(this.savedSecond as Set<*>, null, 8.toByte())
          this.savedFirst = state
          this.started = true
          count = vj4.p0(ag1.c, block, this)
          if (count === suspended) {
            return suspended
          }
        }
        state.setValue((count as Number).toInt())
        return in7.a
      }
      // Scrolls the pager only when the holder's index lies inside the current page list and
      // differs from the current page. With 5 pages, current page 1 and index 3, it scrolls to 3.
      // Index 5, index -1 or index 1 each end the body at once.
      6 -> {
        val pager = this.savedFirst as PagerState
        val target = this.savedThird as IndexHolder
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          t2b.F(result)
        } else {
          t2b.F(result)
          val pages = this.savedSecond as bg4<Any?>
          val size = (pages.getValue() as List<*>).size
          val index = target.index()
          if (index >= 0 && index < size && pager.currentPage.intValue != target.index()) {
            val page = target.index()
            this.started = true
            if (suspend { pager.scrollToPage(page) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
              return suspended
            }
          }
        }
        return in7.a
      }
      // Drains the channel and ignores each element's value. For every element received, it sets
      // om2.b to false and asks Compose to send snapshot apply notifications. hasNext is the
      // suspension point, so the channel and iterator are parked before each call.
      7 -> {
        val channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>
        var iterator: kotlinx.coroutines.channels.ChannelIterator<Any?>? = null
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          iterator = this.savedSecond as kotlinx.coroutines.channels.ChannelIterator<Any?>
          channel = this.savedFirst as kotlinx.coroutines.channels.ReceiveChannel<Any?>
        } else {
          t2b.F(result)
          channel = this.savedThird as kotlinx.coroutines.channels.ReceiveChannel<Any?>
        }
        try {
          var hasNext: Any?
          if (iterator != null) {
            t2b.F(result)
            hasNext = result
          } else {
            iterator = channel.iterator()
            this.savedFirst = channel
            this.savedSecond = iterator
            this.started = true
            hasNext = suspend { iterator!!.hasNext() }.startCoroutineUninterceptedOrReturn(this)
            if (hasNext === suspended) {
              return suspended
            }
          }
          while (hasNext as Boolean) {
            iterator!!.next()
            om2.b.set(false)
            // only sends apply notifications when the global snapshot has pending changes
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            this.savedFirst = channel
            this.savedSecond = iterator
            this.started = true
            hasNext = suspend { iterator!!.hasNext() }.startCoroutineUninterceptedOrReturn(this)
            if (hasNext === suspended) {
              return suspended
            }
          }
        } catch (e: Throwable) {
          // On failure, the channel is cancelled with the error before the error propagates. A
          // normal end of the loop cancels the channel instead.
          try {
            throw e
          } finally {
            channel.cancel(e as? CancellationException ?: sk7.g("Channel was consumed, consumer had failed", e))
          }
        }
        channel.cancel(null)
        return in7.a
      }
      // Waits through m83.B with the Long in savedFirst, then cancels the captured Job with a
      // cause built by sk7.g from an HttpRequestTimeoutException. That exception carries the
      // request URL and the requestTimeoutMillis of the HttpTimeout capability, or null when the
      // request has no such capability.
      8 -> {
        val request = this.savedSecond as io.ktor.client.request.HttpRequestBuilder
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          t2b.F(result)
        } else {
          t2b.F(result)
          this.started = true
          if (m83.B(this.savedFirst as Long, this) === suspended) {
            return suspended
          }
        }
        val url = request.url
        val urlText = url.buildString()
        val timeoutConfig = request.getCapabilityOrNull(io.ktor.client.plugins.HttpTimeoutCapability)
        val timeoutMillis = if (timeoutConfig != null) timeoutConfig.requestTimeoutMillis else null
        val cause: Throwable = io.ktor.client.plugins.HttpRequestTimeoutException(urlText, timeoutMillis, null)
        if (Log.isLoggable("HttpTimeout", Log.VERBOSE)) {
          Log.v("HttpTimeout", "Request timeout: " + url)
        }
        val job = this.savedThird as kotlinx.coroutines.Job
        val message = cause.message
        job.cancel(sk7.g(message, cause))
        return in7.a
      }
      // Animates the Animatable in refreshState.q to 0 with the captured spec, with pk3 built on
      // the listener passed as the frame block. Afterwards refreshState.k becomes true.
      // refreshState.j is set to false on every path, and on a failure this happens before the
      // error is rethrown.
      9 -> {
        val refreshState = this.savedFirst as rk3
        val refreshing = refreshState.j
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            t2b.F(result)
          } catch (e: Throwable) {
            refreshing.setValue(false)
            throw e
          }
        } else {
          t2b.F(result)
          try {
            val animatable = refreshState.q
            val target = 0.0f
            val spec = this.savedSecond as vr6
            val listener = this.savedThird as un2
            val block = pk3(listener, refreshState, 1.toByte())
            this.started = true
            if (suspend { animatable.animateTo(target, spec, block) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
              return suspended
            }
          } catch (e: Throwable) {
            refreshing.setValue(false)
            throw e
          }
        }
        try {
          refreshState.k.setValue(true)
        } catch (e: Throwable) {
          refreshing.setValue(false)
          throw e
        }
        refreshing.setValue(false)
        return in7.a
      }
      // Stops any running library scan and runs a cleanup step on the book database. It then
      // passes the book file to the callback if LibraryIndex finds an available library for it.
      // Failures of the scan stop and of the cleanup are both swallowed. A missing or unavailable
      // library ends with f10.m and a null result.
      10 -> {
        val bookFile = this.savedSecond as BookFile2
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            t2b.F(result)
          } catch (e: Throwable) {
            // a failed cleanup does not stop the copy
          }
        } else {
          t2b.F(result)
          val repository = Repositories.books()
          try {
            val lock = LibraryScanJob.lock
            // The scan job is read and cancelled between lock.e and lock.l, and lock.l runs even
            // if cancel throws.
            lock.e()
            try {
              LibraryScanJob.job?.cancel(null)
            } finally {
              lock.l()
            }
            u15.h0(kn(2, null, 14.toByte()))
          } catch (e: Throwable) {
            // stopping the running scan is best effort
          }
          try {
            val database: LibreraDatabase = repository.database
            val block = b30(2, null, 4.toByte())
            this.savedFirst = null
            this.started = true
            if (deb.K(database, block, this) === suspended) {
              return suspended
            }
          } catch (e: Throwable) {
            // a failed cleanup does not stop the copy
          }
        }
        // The lookup runs after the cleanup on both paths, whether the cleanup succeeded or not.
        val library = LibraryIndex.INSTANCE.find(bookFile)
        if (library != null && library.available) {
          (this.savedThird as Callback1).invoke(bookFile)
          return in7.a
        }
        f10.m("there is no library to copy yet")
        return null
      }
      11 -> {
        // Holds in7.a after a successful preparation, or a ResultUtils failure wrapper;
        // exceptionOrNull tells the two apart below.
        val outcome: Any?
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          outcome = try {
            t2b.F(result)
            in7.a
          } catch (e: Throwable) {
            // A failed preparation is captured as a failure, logged as a warning, and the scanner is
            // started anyway.
            ResultUtils.failure(e)
          }
        } else {
          t2b.F(result)
          val prepare = this.savedThird as Callback1
          outcome = try {
            this.savedFirst = null
            this.started = true
            if (prepare.invoke(this) === suspended) {
              return suspended
            }
            in7.a
          } catch (e: Throwable) {
            ResultUtils.failure(e)
          }
        }
        val error = ResultUtils.exceptionOrNull(outcome)
        if (error != null) {
          Log.w("LibraryScanner", "not prepared: " + error)
        }
        LibraryScanner.enqueueScan(this.savedSecond as BookRepository2)
        return in7.a
      }
      // Runs the captured block in the receiver scope and reports the outcome to the ui0
      // completer. A value goes to completer.a. A CancellationException sets completer.d and
      // clears a, b and c only when b exists and b.b.cancel(true) returns true. Any other error
      // goes to completer.b.
      12 -> {
        val completer = this.savedThird as ui0
        val resumed = this.started
        // Stays null on resume, which is harmless because the block is invoked only on the first
        // run.
        var scope: CoroutineScope? = null
        if (resumed) {
          if (!resumed) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        } else {
          t2b.F(result)
          scope = this.savedFirst as CoroutineScope
        }
        try {
          val value: Any?
          if (resumed) {
            t2b.F(result)
            value = result
          } else {
            val block = this.savedSecond as Function2<Any?, Any?, Any?>
            this.started = true
            value = block.invoke(scope, this)
            if (value === suspended) {
              return suspended
            }
          }
          completer.a(value)
        } catch (e: CancellationException) {
          completer.d = true
          val future = completer.b
          if (future != null && future.b.cancel(true)) {
            completer.a = null
            completer.b = null
            completer.c = null
          }
        } catch (e: Throwable) {
          completer.b(e)
        }
        return in7.a
      }
      // Registers the URI and the optional input event through the manager held in c64.a, and
      // completes once registerSource does.
      13 -> {
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          t2b.F(result)
        } else {
          t2b.F(result)
          val manager = (this.savedFirst as c64).a
          val uri = this.savedSecond as Uri
          val event = this.savedThird as InputEvent?
          this.started = true
          if (manager.registerSource(uri, event) === suspended) {
            return suspended
          }
        }
        return in7.a
      }
      // Streams network constraint states into the producer until it closes. A timer sends
      // ConstraintsNotMet(7) unless a callback answers first, and each callback state cancels that
      // timer and is forwarded with trySend. When the producer closes, awaitClose runs the
      // unregister action chosen below.
      14 -> {
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          t2b.F(result)
        } else {
          t2b.F(result)
          val producer = this.savedFirst as kotlinx.coroutines.channels.ProducerScope<Any?>
          val constraints = this.savedSecond as u31
          // A request stored in constraints.b.a is used as it is; otherwise one is built from the
          // network type. NOT_REQUIRED yields no request. TEMPORARILY_UNMETERED on SDK 30 or later
          // adds its own capability. Other types add a capability or transport chosen by ordinal,
          // and ordinals outside 2 to 4 add nothing beyond the fixed four changes.
          var request: NetworkRequest? = constraints.b.a
          if (request == null) {
            val networkType = constraints.a
            if (networkType == qj4.NOT_REQUIRED) {
              request = null
            } else {
              var builder = NetworkRequest.Builder().addCapability(12)
                .addCapability(16).removeCapability(15).removeCapability(13)
              if (Build.VERSION.SDK_INT >= 30 && networkType == qj4.TEMPORARILY_UNMETERED) {
                request = builder.addCapability(25).build()
              } else {
                when (networkType.ordinal) {
                  2 -> builder = builder.addCapability(11)
                  3 -> builder = builder.addCapability(18)
                  4 -> builder = builder.addTransportType(0)
                }
                request = builder.build()
              }
            }
          }
          // With no request there is nothing to watch, so the channel is closed normally before
          // any timer or callback is set up.
          if (request == null) {
            producer.channel.close(null)
            return in7.a
          }
          val controller = this.savedThird as lj4
          // Without any callback within the controller's wait, the constraint counts as not met.
          val job = producer.launch {
            kotlinx.coroutines.delay(controller.b)
            WorkLogger.get().debug(LogTags.TAG, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after " + controller.b + " ms")
            producer.trySend(ConstraintsNotMet(7))
          }
          val onConstraintState = Callback1 { state ->
            job.cancel(null)
            producer.trySend(state)
            Unit
          }
          val unregister: Producer
          // On SDK 30 and later, all listeners share one default-network callback guarded by
          // NetworkCallbacks.lock. The first listener registers it. A later listener gets an
          // immediate ConstraintsMet or ConstraintsNotMet(7) from the last capabilities when a
          // network is known. The returned Producer removes the listener and unregisters the
          // shared callback once the map is empty.
          if (Build.VERSION.SDK_INT >= 30) {
            val callback = NetworkCallbacks.sharedCallback
            val connectivityManager: ConnectivityManager = (this.savedThird as lj4).a
            unregister = synchronized<Producer>(NetworkCallbacks.lock) {
              val requests = NetworkCallbacks.listeners
              if (requests.isEmpty()) {
                WorkLogger.get().debug(LogTags.TAG, "NetworkRequestConstraintController register shared callback")
                try {
                  connectivityManager.registerDefaultNetworkCallback(callback)
                } catch (e: SecurityException) {
                  WorkLogger.get().error(LogTags.TAG, "NetworkRequestConstraintController couldn't register callback", e)
                  onConstraintState.invoke(ConstraintsNotMet(7))
                  // If registration is refused, the listener gets ConstraintsNotMet(7) and ak6 is returned as
                  // its unregister action, so nothing is added to requests.
                  return@synchronized Producer { Unit }
                }
              } else if (NetworkCallbacks.registered && NetworkCallbacks.lastNetwork != null) {
                WorkLogger.get().debug(LogTags.TAG, "NetworkRequestConstraintController send initial capabilities")
                onConstraintState.invoke(if (NetworkCallbacks.satisfies(request, NetworkCallbacks.lastCapabilities)) ConstraintsMet else ConstraintsNotMet(7))
              }
              requests.put(onConstraintState, request)
              Producer {
                synchronized(NetworkCallbacks.lock) {
                  NetworkCallbacks.listeners.remove(onConstraintState)
                  if (NetworkCallbacks.listeners.isEmpty()) {
                    WorkLogger.get().debug(LogTags.TAG, "NetworkRequestConstraintController unregister shared callback")
                    connectivityManager.unregisterNetworkCallback(NetworkCallbacks.sharedCallback)
                  }
                }
                Unit
              }
            }
          } else {
            // Below SDK 30, each request gets its own ConstraintNetworkCallback. registered
            // records whether registration went through, and it is handed with the manager and
            // callback to TaskRunner case 13 as the unregister action.
            val connectivityManager: ConnectivityManager = (this.savedThird as lj4).a
            val callback = ConstraintNetworkCallback(onConstraintState)
            val registered = kotlin.jvm.internal.Ref.BooleanRef()
            try {
              WorkLogger.get().debug(LogTags.TAG, "NetworkRequestConstraintController register callback")
              connectivityManager.registerNetworkCallback(request, callback)
              registered.element = true
            } catch (e: SecurityException) {
              WorkLogger.get().error(LogTags.TAG, "NetworkRequestConstraintController couldn't register callback", e)
              onConstraintState.invoke(ConstraintsNotMet(7))
            } catch (e: RuntimeException) {
              // A RuntimeException whose class name lw6.J0 matches against
              // TooManyRequestsException is logged at debug level and reported as
              // ConstraintsNotMet(7). Any other RuntimeException propagates.
              if (!lw6.J0(e.javaClass.name, "TooManyRequestsException", false)) {
                throw e
              }
              WorkLogger.get().debug(LogTags.TAG, "NetworkRequestConstraintController couldn't register callback", e)
              onConstraintState.invoke(ConstraintsNotMet(7))
            }
            unregister = TaskRunner(registered, connectivityManager, callback, 13.toByte())
          }
          // awaitClose suspends until the producer's channel closes or the coroutine is cancelled,
          // then runs onClose; the body ends with in7.a once it resumes.
          val onClose = CallbackInvoker(unregister, 19.toByte())
          this.started = true
          if (suspend { producer.awaitClose { onClose.invoke() } }.startCoroutineUninterceptedOrReturn(this) === suspended) {
            return suspended
          }
        }
        return in7.a
      }
      // Waits for the Job in the captured context, then closes the response body whether the wait
      // succeeded or failed. Errors from close are ignored, so they never replace the original
      // failure. A context without a Job fails the !! lookup, which also closes the body before
      // rethrowing.
      15 -> {
        val body = this.savedThird as ResponseBody
        val scope = this.savedFirst as CoroutineScope?
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            t2b.F(result)
          } catch (e: Throwable) {
            try {
              body.close()
            } catch (closeError: Throwable) {
            }
            throw e
          }
        } else {
          t2b.F(result)
          try {
            val job = (this.savedSecond as kotlin.coroutines.CoroutineContext)[kotlinx.coroutines.Job]!!
            this.savedFirst = scope
            this.started = true
            if (suspend { job.join() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
              return suspended
            }
          } catch (e: Throwable) {
            try {
              body.close()
            } catch (closeError: Throwable) {
            }
            throw e
          }
        }
        try {
          body.close()
        } catch (e: Throwable) {
        }
        return in7.a
      }
      // Fetches the catalog's feed and fills the search screen from it. Any Exception other than
      // CancellationException ends the body with in7.a and leaves the screen state untouched. This
      // covers a failed fetch and a result that is not an OpdsFeed. Cancellation is rethrown.
      16 -> {
        val selectedId = (this.savedThird as SearchScreenState).queryState
        val screen = this.savedSecond as SearchScreenState
        var loaded: Any? = null
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            t2b.F(result)
            loaded = result
          } catch (e: CancellationException) {
            throw e
          } catch (e: Exception) {
            return in7.a
          }
        } else {
          t2b.F(result)
          try {
            val url = (this.savedFirst as OpdsCatalog).catalogUrl
            this.started = true
            loaded = suspend { CatalogFetcher.fetchDocument(url, null, 0, false, false) }.startCoroutineUninterceptedOrReturn(this)
            if (loaded === suspended) {
              return suspended
            }
          } catch (e: CancellationException) {
            throw e
          } catch (e: Exception) {
            return in7.a
          }
        }
        val feed = try {
          loaded as OpdsFeed
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          return in7.a
        }
        // The feed, its entries and its title are written to the screen's states in that order,
        // before the preselection check.
        screen.selectedState.setValue(feed)
        val entries = feed.entries
        screen.itemsState.setValue(entries)
        val title = feed.title
        screen.queryState.setValue(title)
        // preselect the entry sorted by downloads when nothing is selected yet
        if ((selectedId.getValue() as String).length == 0) {
          var match: Any? = null
          val iterator = feed.entries.iterator()
          while (iterator.hasNext()) {
            val candidate = iterator.next()
            val link = (candidate as Loader).navLink ?: continue
            val href = link.href
            // The match is case-sensitive because ignoreCase is false. Entries without a nav link
            // or href are skipped, and the first match wins.
            if (href != null && href.contains("sort_order=downloads", false)) {
              match = candidate
              break
            }
          }
          val entry = match as Loader?
          if (entry != null) {
            selectedId.setValue(entry.id)
          }
        }
        return in7.a
      }
      // Saves the page number for the book's id through the view model's repository and completes
      // once savePage does.
      17 -> {
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          t2b.F(result)
        } else {
          t2b.F(result)
          val repository = (this.savedFirst as PdfViewModel).repository
          val bookId = (this.savedSecond as BookItem).id
          val page = this.savedThird as Int
          this.started = true
          if (repository.savePage(bookId, page, this) === suspended) {
            return suspended
          }
        }
        return in7.a
      }
      // Runs the query and stores its value in the captured ObjectRef. The ref is parked in
      // savedFirst so the resume path can still write to it.
      18 -> {
        val holder: kotlin.jvm.internal.Ref.ObjectRef<Any?>
        val value: Any?
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          holder = this.savedFirst as kotlin.jvm.internal.Ref.ObjectRef<Any?>
          t2b.F(result)
          value = result
        } else {
          t2b.F(result)
          holder = this.savedSecond as kotlin.jvm.internal.Ref.ObjectRef<Any?>
          val query = this.savedThird as Function1<Any?, Any?>
          this.savedFirst = holder
          this.started = true
          value = query.invoke(this)
          if (value === suspended) {
            return suspended
          }
        }
        holder.element = value
        return in7.a
      }
      // Calls tracker.f with the captured flag. An SQLException is rethrown only when the captured
      // ObjectRef holds no earlier Throwable. Otherwise a08.b is called with the earlier failure
      // and the new exception, and the body completes normally.
      19 -> {
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            t2b.F(result)
          } catch (e: SQLException) {
            val failure = (this.savedThird as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element as Throwable?
            if (failure == null) {
              throw e
            }
            a08.b(failure, e)
          }
        } else {
          t2b.F(result)
          try {
            val tracker = this.savedFirst as yd5
            val flag = (this.savedSecond as kotlin.jvm.internal.Ref.BooleanRef).element
            this.started = true
            if (tracker.f(flag, this) === suspended) {
              return suspended
            }
          } catch (e: SQLException) {
            val failure = (this.savedThird as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element as Throwable?
            if (failure == null) {
              throw e
            }
            a08.b(failure, e)
          }
        }
        return in7.a
      }
      // Hands toMutablePreferences of the receiver to the block and returns that object as the
      // coroutine's result. It is kept in savedSecond so the resume path can return it after the
      // block suspends.
      20 -> {
        if (this.started) {
          if (this.started) {
            val copy = this.savedSecond as MutablePrefs
            t2b.F(result)
            return copy
          }
          f10.m("call to 'resume' before 'invoke' with coroutine")
          return null
        }
        t2b.F(result)
        val copy = (this.savedFirst as MutablePrefs).toMutablePreferences()
        val block = this.savedThird as Function2<Any?, Any?, Any?>
        this.savedFirst = null
        this.savedSecond = copy
        this.started = true
        return if (block.invoke(copy, this) === suspended) suspended else copy
      }
      // Scrolls the list to the first item for which n83.o accepts its key against the pending
      // value with a fixed prefix, then clears the pending key. If the pending value is null or no
      // item is accepted, nothing scrolls and the key is kept. If n83.o accepts the second item,
      // index is 1 and scrollToItem(1, 0) runs.
      21 -> {
        val pendingKey = this.savedThird as bg4<Any?>
        if (!this.started) {
          t2b.F(result)
          val value = pendingKey.getValue() as String?
          if (value != null) {
            var index = -1
            var position = 0
            for (item in this.savedFirst as List<*>) {
              if (n83.o((item as KeyedItem).getKey(), "g\u00a6" + value)) {
                index = position
                break
              }
              position++
            }
            if (index >= 0) {
              val listState = this.savedSecond as LazyListState
              this.started = true
              if (suspend { listState.scrollToItem(index, 0) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
              }
              pendingKey.setValue(null)
            }
          }
        } else {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          t2b.F(result)
          pendingKey.setValue(null)
        }
        return in7.a
      }
      // Reads the reader's text and sets the activity result with code -1, carrying the progress
      // passed through ue0.l with bounds 0 and 1 and the page text. A readText failure becomes a
      // ResultUtils failure and then an empty string, so a result is set even when reading fails.
      22 -> {
        val activity = this.savedSecond as ReaderForResultActivity
        val reader = this.savedThird as ReaderState
        val pageText: Any?
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          pageText = try {
            t2b.F(result)
            result as String?
          } catch (e: Throwable) {
            ResultUtils.failure(e)
          }
        } else {
          t2b.F(result)
          pageText = try {
            this.savedFirst = null
            this.started = true
            val text = suspend { reader.readText() }.startCoroutineUninterceptedOrReturn(this)
            if (text === suspended) {
              return suspended
            }
            text as String?
          } catch (e: Throwable) {
            ResultUtils.failure(e)
          }
        }
        // pageText is either the text, possibly null, or a failure wrapper; only the wrapper is
        // replaced by the empty string.
        val text = (if (ResultUtils.exceptionOrNull(pageText) != null) "" else pageText) as String?
        activity.setResult(
          -1,
          Intent().putExtra("librera.percent", ue0.l(reader.getProgress(), 0.0f, 1.0f))
            .putExtra("librera.pageText", text),
        )
        // The result is handed back by closing the reader.
        activity.runOnUiThread { activity.finish() }
        return in7.a
      }
      // Sends the text and items through BatchSender. On resume, sent starts as result, so the
      // same success check applies to the resumed value.
      23 -> {
        var sent: Any? = result
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          t2b.F(result)
        } else {
          t2b.F(result)
          val text = this.savedFirst as String
          val items = this.savedSecond as List<*>
          this.started = true
          sent = BatchSender.INSTANCE.send(text, items, this)
          if (sent === suspended) {
            return suspended
          }
        }
        if (!(sent as Boolean)) {
          val notifier = this.savedThird as MessageNotifier?
          if (notifier != null) {
            // A false send result shows the send-error string only when a notifier was captured; a
            // null notifier shows nothing.
            MessageNotifier.show(notifier, si8.X(SendErrorString.A.getValue() as qv6))
          }
        }
        return in7.a
      }
      // Does nothing when hidden is true or there is no pending value. Otherwise it runs ew5 on
      // the reader state through rv9.q0 with 3000, then clears the pending value once that call
      // returns.
      24 -> {
        val pendingValue = this.savedSecond as bg4<Any?>
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          t2b.F(result)
        } else {
          t2b.F(result)
          val hidden = this.savedFirst as bg4<Any?>
          if (hidden.getValue() as Boolean || pendingValue.getValue() as Float? == null) {
            return in7.a
          }
          val block = ew5(this.savedThird as ReaderState, null, 0.toByte())
          this.started = true
          if (rv9.q0(3000L, block, this) === suspended) {
            return suspended
          }
        }
        pendingValue.setValue(null)
        return in7.a
      }
      // Removes the entry's path from the repository. If that path was the current selection, the
      // selection is cleared and the current book setting becomes the empty string.
      25 -> {
        val selectedId = this.savedThird as bg4<Any?>
        val id = (this.savedSecond as Entry).path
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          t2b.F(result)
        } else {
          t2b.F(result)
          val repository = this.savedFirst as BookRepository2
          this.started = true
          if (suspend { repository.remove(id) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
            return suspended
          }
        }
        if (n83.o(selectedId.getValue() as String?, id)) {
          selectedId.setValue(null)
          AppSettings.setCurrentBook("")
        }
        return in7.a
      }
      // Drives visibility from the selection. No selection hides at once. A selection while not
      // visible and not loading becomes visible only after m83.B with 500 returns. When already
      // visible or still loading, nothing changes.
      26 -> {
        val visible = this.savedThird as bg4<Any?>
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          t2b.F(result)
          visible.setValue(true)
        } else {
          t2b.F(result)
          if (this.savedFirst as ReaderSelection? == null) {
            visible.setValue(false)
          } else if (!(visible.getValue() as Boolean) &&
            !(this.savedSecond as ReaderState).loading
          ) {
            this.started = true
            if (m83.B(500L, this) === suspended) {
              return suspended
            }
            visible.setValue(true)
          }
        }
        return in7.a
      }
      // Publishes the battery level into the produce-state scope, then calls m83.B with 60000 and
      // repeats. percent and the BatteryManager are parked before every wait so the resumed call
      // continues the same loop. The battery service is looked up only on the first run.
      27 -> {
        val percent = this.savedFirst as androidx.compose.runtime.ProduceStateScope<Any?>
        val battery: BatteryManager?
        if (this.started) {
          if (!this.started) {
            f10.m("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          battery = this.savedSecond as BatteryManager?
          t2b.F(result)
        } else {
          t2b.F(result)
          val service = (this.savedThird as Context).getSystemService("batterymanager")
          battery = service as? BatteryManager
        }
        // publish the battery level once a minute
        var delayed: Any?
        do {
          var level: Int? = null
          if (battery != null) {
            val levelValue = battery.getIntProperty(4)
            level = levelValue
            // Readings outside 0 to 100 publish null: 87 publishes 87, while -1 or 101 publish
            // null. Without a BatteryManager, null is published.
            if (levelValue < 0 || levelValue >= 101) {
              level = null
            }
          }
          percent.setValue(level)
          this.savedFirst = percent
          this.savedSecond = battery
          this.started = true
          delayed = m83.B(60000L, this)
        } while (delayed !== suspended)
        return suspended
      }
      // Starts executeMain for the request with async in the receiver scope, on the context from
      // loader.a.c.value, and awaits it. The loaded value is the coroutine's result, returned
      // directly or as result after a resume.
      28 -> {
        val request = this.savedThird as ImageRequest
        val loader = this.savedSecond as fy5
        if (this.started) {
          if (this.started) {
            t2b.F(result)
            return result
          }
          f10.m("call to 'resume' before 'invoke' with coroutine")
          return null
        }
        t2b.F(result)
        val scope = this.savedFirst as CoroutineScope
        val deferred = scope.async(loader.a.c.value) { loader.executeMain(request) }
        this.savedFirst = null
        this.started = true
        val loaded = suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(this)
        if (loaded === suspended) {
          return suspended
        }
        return loaded
      }
      else -> {
        // Handles caseId 29 and any other value; the receiver scope and the collector are passed
        // to target.b.
        if (this.started) {
          if (this.started) {
            t2b.F(result)
            return in7.a
          }
          f10.m("call to 'resume' before 'invoke' with coroutine")
          return null
        }
        t2b.F(result)
        val scope = this.savedFirst as CoroutineScope
        val target = this.savedSecond as fz5
        val collector = this.savedThird as kotlinx.coroutines.flow.FlowCollector<*>
        this.started = true
        // The call to target.b is reported as suspended only when it suspends. Otherwise the task
        // ends at once, and after a resume it also returns in7.a.
        if (target.b(scope, collector, this) === suspended) {
          return suspended
        }
        return in7.a
      }
    }
  }
}
