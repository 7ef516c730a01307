/*
 * Drives one press-and-drag gesture. It waits for a first pointer, waits for that pointer to move
 * past the slop, then marks the gesture state active and tracks the pointer with a drag callback.
 * A true tracking result consumes the changed pointer events and calls onComplete, while a false
 * result calls onCancel. The pointer scope is written back to scope before each suspension, so a
 * resumed step can continue with it.
 */
package unnamed

import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

class TimedRefreshCoroutine(
	@JvmField val gestureState: GestureState,
	@JvmField val onComplete: Callback,
	@JvmField val onCancel: Callback,
	@JvmField val dragHandler: DragHandler,
	continuation: Continuation<*>?
) : RestrictedCoroutineLambda(2, continuation), Function2
{
	@JvmField
	var label: Byte = 0

	@JvmField
	var scope: Any? = null

	override fun create(value: Any?, completion: Continuation<*>?): Continuation<*>
	{
		val coroutine = TimedRefreshCoroutine(gestureState, onComplete, onCancel, dragHandler, completion)
		coroutine.scope = value
		return coroutine
	}

	override fun invoke(p1: Any?, p2: Any?): Any?
	{
		return (create(p1 as CoroutineScope2?, p2 as Continuation<*>?) as TimedRefreshCoroutine).invokeSuspend(UnitValue.VALUE)
	}

	override fun invokeSuspend(result: Any?): Any?
	{
		val state = label.toInt()
		val suspended: Any = SuspendState.COROUTINE_SUSPENDED
		var outcome = result
		val pointerScope: CoroutineScope2

		if (state == 0)
		{
			ResultChecks.throwOnFailure(outcome)
			pointerScope = scope as CoroutineScope2
		}
		else if (state in 1..3)
		{
			pointerScope = scope as CoroutineScope2
		}
		else
		{
			Logger2.fail("call to 'resume' before 'invoke' with coroutine")
			return null
		}

		// Any cancellation along the way still runs the cancel callback
		try
		{
			// Resumed results are checked inside the try, so a cancellation arriving on resume
			// also runs onCancel.
			if (state != 0)
			{
				ResultChecks.throwOnFailure(outcome)
			}

			var step = state

			if (step == 0)
			{
				scope = pointerScope
				label = 1
				outcome = ChunkCoroutine.awaitFirstPointer(pointerScope, this, 2)

				if (outcome === suspended)
				{
					return suspended
				}

				step = 1
			}

			if (step == 1)
			{
				val pointerId = (outcome as PointerEvent).id
				scope = pointerScope
				label = 2
				outcome = PointerGestures.awaitPointerSlop(pointerScope, pointerId, this)

				if (outcome === suspended)
				{
					return suspended
				}

				step = 2
			}

			if (step == 2)
			{
				// A null result ends the gesture with neither callback and leaves the gesture
				// state untouched.
				val pointer = outcome as PointerEvent? ?: return UnitValue.VALUE

				val selection = gestureState.selection
				val active = gestureState.active as ObservableValue
				active.setValue(true)
				(selection as Selectable).select(0)

				val pointerId = pointer.id
				val dragCallback = DragCallback(dragHandler, 2)
				scope = pointerScope
				label = 3
				outcome = PointerGestures.trackPointer(pointerScope, pointerId, dragCallback, this)

				if (outcome === suspended)
				{
					return suspended
				}
			}

			if (outcome as Boolean)
			{
				// Consumes each change in the current event for which isChanged holds, then calls
				// onComplete.
				val changes = pointerScope.node.currentEvent.changes
				val size = changes.size

				for (index in 0 until size)
				{
					val change = changes[index] as PointerEvent

					if (PointerChecks.isChanged(change))
					{
						change.consume()
					}
				}

				onComplete.invoke()
			}
			else
			{
				onCancel.invoke()
			}
		}
		catch (e: CancellationException)
		{
			// Runs onCancel and then rethrows, so the cancellation still reaches the caller.
			onCancel.invoke()
			throw e
		}

		return UnitValue.VALUE
	}
}
