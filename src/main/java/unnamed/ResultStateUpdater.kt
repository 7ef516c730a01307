/*
 * Renders one page on a coroutine and publishes the result to two states: a non-null RenderedPage
 * goes into resultState and sets flagState to false. A failure sets flagState to true only when it
 * is not a cancellation and no page is in resultState yet. Render inputs are read from settings
 * and loader just before renderPage starts. Errors thrown at once or passed in on resume are
 * wrapped in b46 rather than thrown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ResultStateUpdater(
    val settings: PdfViewModel,
    val sourceId: Int,
    val kind: PageRect,
    val tracker: Int,
    val loader: IndexHolder,
    val resultState: bg4<Any?>,
    val flagState: bg4<Any?>,
    completion: Continuation<Any?>?
) : f07(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as ResultStateUpdater).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val obj: Any?
        if (resumed) {
            if (!resumed) {
                f10.m("call to 'resume' before 'invoke' with coroutine")
                return null;
            }
            obj = try {
                t2b.F(result)
                result
            } catch (e: Throwable) {
                b46(e)
            }
        } else {
            t2b.F(result)
            obj = try {
                val renderer = settings.pageRenderer
                val width = loader.getIntValue()
                val nightMode = settings.isNightMode()
                val rotation = settings.backgroundColor.getIntValue()
                val crop = settings.isCropEnabled()

                // Set before starting the render, so a resume takes the first branch and reads the
                // result passed in.
                resumed = true;
                (suspend { renderer.renderPage(sourceId, width, nightMode, rotation, crop, kind, tracker) }).startCoroutineUninterceptedOrReturn(this);
            } catch (e: Throwable) {
                b46(e)
            }
            // The render suspended; the page is handled when this coroutine resumes.
            if (obj === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
        }
        val value: RenderedPage?;
        // A wrapped failure gives no page, so resultState keeps whatever it held before.
        if (obj is b46) {
            value = null;
        } else {
            value = obj as RenderedPage?
        }

        // Runs at most once: it publishes a page or breaks straight away.
        pageUpdate@ while (true) {
            if (value != null) {
                resultState.setValue(value);
                flagState.setValue(false);
                break;
            } else
                break@pageUpdate;
        }

        // Taken from obj, the Throwable that c46.a gives back, so this is non-null only for a
        // failure.
        val error: Throwable? = c46.a(obj)
        // Example: a cancellation leaves flagState as it is, while any other failure with
        // resultState still null sets it to true.
        if (error != null && error !is CancellationException && resultState.getValue() == null) {
            flagState.setValue(true);
        }
        return Unit;
    }

    /**
     * False until the render is started, so a fresh instance always takes the start branch.
     */
    var resumed = false;
    var scope: Any? = null;

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val c = ResultStateUpdater(
            settings,
            sourceId,
            kind,
            tracker,
            loader,
            resultState,
            flagState,
            completion as Continuation<Any?>
        )
        c.scope = value;
        return c as Continuation<Unit>
    }
}
