/*
 * Runs one step of table invalidation against a transaction-capable database handle passed in as
 * the coroutine's argument. Both kinds first ask the handle whether a transaction is already open,
 * and do no work if so. Kind 0 runs a table query inside an immediate transaction and returns its
 * set of tables; it returns a marker value instead when a transaction is open or the database
 * throws SQLException. Any other kind takes the tracker's lock, compares each table's observer
 * count with its observed flag and, when some differ, applies the resulting add or remove actions
 * in one immediate transaction.
 */
package unnamed

import kotlin.coroutines.Continuation
import android.database.SQLException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Coroutine body with two modes: [kind] 0 reads the changed tables inside an immediate transaction,
 * any other [kind] brings the observed-table triggers in line with the current observer counts.
 */
class InvalidationSyncCoroutine(
	@JvmField val tracker: InvalidationHolder,
	continuation: Continuation<*>?,
	@JvmField val kind: Byte
) : CoroutineLambda(2, continuation), Function2
{
	@JvmField
	var label: Byte = 0

	// Holds the database handle from creation until it is no longer needed, and is set to null
	// before the transaction call.
	@JvmField
	var scope: Any? = null

	override fun create(value: Any?, completion: Continuation<*>?): Continuation<*>
	{
		// Collapses any nonzero kind to 1, so the new coroutine follows the same branch as this
		// instance.
		val coroutine = InvalidationSyncCoroutine(tracker, completion, (if (kind == 0.toByte()) 0 else 1).toByte())
		coroutine.scope = value
		return coroutine
	}

	override fun invoke(p1: Any?, p2: Any?): Any?
	{
		return (create(p1 as SuspendAction?, p2 as Continuation<*>?) as InvalidationSyncCoroutine).invokeSuspend(UnitValue.VALUE)
	}

	override fun invokeSuspend(result: Any?): Any?
	{
		val suspended: Any = SuspendState.COROUTINE_SUSPENDED
		val state = label.toInt()

		if (kind == 0.toByte())
		{
			val tables: Any?

			if (state == 2)
			{
				tables = try
				{
					ResultChecks.throwOnFailure(result)
					result
				}
				catch (e: SQLException)
				{
					// A SQLException raised by the resumed transaction is also turned into the
					// marker.
					return SuspendMarker.VALUE
				}
			}
			else
			{
				val transactor: SuspendAction
				val inTransaction: Any?

				if (state == 1)
				{
					transactor = scope as SuspendAction
					ResultChecks.throwOnFailure(result)
					inTransaction = result
				}
				else if (state == 0)
				{
					ResultChecks.throwOnFailure(result)
					transactor = scope as SuspendAction
					scope = transactor
					label = 1
					inTransaction = transactor.inTransaction(this)

					if (inTransaction === suspended)
					{
						return suspended
					}
				}
				else
				{
					Logger2.fail("call to 'resume' before 'invoke' with coroutine")
					return null
				}

				// Nothing is read while a transaction is already open
				if (inTransaction as Boolean)
				{
					// Kind 0 returns the marker instead of a table set when the handle reports an
					// open transaction.
					return SuspendMarker.VALUE
				}

				tables = try
				{
					val observer = QueryAction(tracker, null, 19)
					scope = null
					label = 2
					transactor.withTransaction(StartMode.IMMEDIATE, observer, this)
				}
				catch (e: SQLException)
				{
					return SuspendMarker.VALUE
				}

				if (tables === suspended)
				{
					return suspended
				}
			}

			return tables as Set<*>?
		}

		val done: Any = UnitValue.VALUE
		val transactor: SuspendAction
		val inTransaction: Any?

		if (state == 2)
		{
			ResultChecks.throwOnFailure(result)
			return done
		}

		if (state == 1)
		{
			transactor = scope as SuspendAction
			ResultChecks.throwOnFailure(result)
			inTransaction = result
		}
		else if (state == 0)
		{
			ResultChecks.throwOnFailure(result)
			transactor = scope as SuspendAction
			scope = transactor
			label = 1
			inTransaction = transactor.inTransaction(this)

			if (inTransaction === suspended)
			{
				return suspended
			}
		}
		else
		{
			Logger2.fail("call to 'resume' before 'invoke' with coroutine")
			return null
		}

		if (!(inTransaction as Boolean))
		{
			val observerTracker = tracker.observerTracker as ObserverTracker
			val counts = observerTracker.counts as LongArray
			val lock = observerTracker.lock as ReentrantLock

			// Collects the trigger changes; null when nothing has to be updated
			val changedTables = lock.withLock {
				// pendingSync is cleared even when no flag ends up changing, so later calls do
				// nothing until it is set again.
				if (!observerTracker.pendingSync)
				{
					null
				}
				else
				{
					observerTracker.pendingSync = false

					val newStates = Array(counts.size) { StateUpdateKind.NO_OP }
					var changed = false

					for (index in counts.indices)
					{
						// Example: counts [0, 3] with observed [true, false] give REMOVE, ADD, and
						// observed becomes [false, true]. Counts [2, 0] with observed [true,
						// false] give null.
						val shouldTrigger = counts[index] > 0L
						val observedTables = observerTracker.observed as BooleanArray

						if (shouldTrigger != observedTables[index])
						{
							// The flag is updated under the lock before the transaction runs, so
							// the next comparison already sees the new state.
							observedTables[index] = shouldTrigger
							newStates[index] = if (shouldTrigger) StateUpdateKind.ADD else StateUpdateKind.REMOVE
							changed = true
						}
						else
						{
							newStates[index] = StateUpdateKind.NO_OP
						}
					}

					if (changed) newStates else null
				}
			}

			if (changedTables != null)
			{
				// Only tables whose state changed carry ADD or REMOVE; the rest stay NO_OP.
				val singleAction = ChangeNotifier(changedTables, tracker, transactor, null)
				scope = null
				label = 2

				if (transactor.withTransaction(StartMode.IMMEDIATE, singleAction, this) === suspended)
				{
					return suspended
				}
			}
		}

		return done
	}
}
