/*
 * Reacts to a status event. Ordinal 0 cancels the given scope, ordinal 4 may check the session and
 * switch the stored flag on, and other ordinals do nothing. Every normal finish of ordinal 4
 * copies the previous state's value into the sink, marking it as handled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import android.content.Context

class SyncStatusCoroutine(
	@JvmField val repository: SessionHandle,
	@JvmField val previousState: TimestampHolder,
	@JvmField val sink: ProgressHolder,
	@JvmField val flow: ValueStore,
	@JvmField val context: Context,
	@JvmField val provider: SyncRequestProvider,
	@JvmField val scheduler: SyncScheduler,
	@JvmField val config: ConfigHolder,
	@JvmField val scope: CoroutineScope,
	continuation: Continuation<*>?
) : CoroutineLambda(2, continuation), Function2
{
	@JvmField
	var label: Byte = 0

	@JvmField
	var event: Any? = null

	override fun create(value: Any?, completion: Continuation<*>?): Continuation<*>
	{
		val coroutine = SyncStatusCoroutine(repository, previousState, sink, flow, context, provider, scheduler, config, scope, completion)
		coroutine.event = value
		return coroutine
	}

	override fun invoke(p1: Any?, p2: Any?): Any?
	{
		return (create(p1 as StatusEvent?, p2 as Continuation<*>?) as SyncStatusCoroutine).invokeSuspend(UnitValue.VALUE)
	}

	override fun invokeSuspend(result: Any?): Any?
	{
		val done: Any = UnitValue.VALUE
		val suspended: Any = SuspendState.COROUTINE_SUSPENDED
		var outcome = result

		when (label.toInt())
		{
			0 ->
			{
				ResultChecks.throwOnFailure(outcome)

				val ordinal = (event as StatusEvent).ordinal

				if (ordinal == 0)
				{
					ScopeHelper.cancel(scope, null)
					return done
				}

				if (ordinal != 4)
				{
					return done
				}

				// Nothing new since the last handled state
				if (previousState.value <= sink.value && flow.getValue() as Boolean)
				{
					sink.value = previousState.value
					return done
				}

				val request = provider.create() as SyncRequest
				label = 1
				outcome = SessionHandle.isSessionValid(repository, context, request, this)

				if (outcome === suspended)
				{
					return suspended
				}
			}
			1 -> ResultChecks.throwOnFailure(outcome)
			// Resumes after a suspended flag update and finishes with the same scheduler and sink
			// steps as the path below.
			2 ->
			{
				ResultChecks.throwOnFailure(outcome)
				scheduler.update(config.value)
				sink.value = previousState.value
				return done
			}
			else ->
			{
				Logger2.fail("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}

		val sessionValid = outcome as Boolean

		// The flag is only ever switched on, never off, and the scheduler is updated only when it
		// was switched.
		if (!(flow.getValue() as Boolean) && sessionValid)
		{
			label = 2
			if (flow.update(true, this) === suspended)
			{
				return suspended
			}

			scheduler.update(config.value)
		}

		sink.value = previousState.value
		return done
	}
}
