package unnamed

/**
 * Forwards two integers to one of two position targets, chosen by [kind].
 */
class PairSuspendLambda(
    private val target: PositionTarget,
    private val kind: Byte
) : suspend (Int, Int) -> Unit {

    override suspend fun invoke(first: Int, second: Int) {
        // Kind 0 needs a PrimaryPositionTarget and any other kind a SecondaryPositionTarget; a
        // mismatched target fails the cast.
        when (kind.toInt()) {
            0 -> (target as PrimaryPositionTarget).moveTo(first, second)
            else -> (target as SecondaryPositionTarget).moveTo(first, second)
        }
    }
}
