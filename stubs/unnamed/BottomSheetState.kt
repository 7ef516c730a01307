// Stand-in: Material3's bottom sheet state (SheetValue, its SheetState, here BottomSheetState, and the scaffold's holder of it,
// which the app names ReaderController2). Nothing is drawn or animated: a move sets the value at
// once, when confirmChange allows it.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

class BottomSheetState(
    initial: SheetValue,
    @JvmField val confirmChange: (SheetValue) -> Boolean = { true },
    @JvmField val skipPartiallyExpanded: Boolean = false,
) {
    @JvmField val currentValue: MutableState<SheetValue> = mutableStateOf(initial)

    /** The values the sheet can rest at, by offset (a fraction of its height): PartiallyExpanded only when it is not skipped. */
    fun anchors() = SheetAnchors(
        SheetValue.values().filter { it != SheetValue.PartiallyExpanded || !skipPartiallyExpanded }
            .associateWith { if (it == SheetValue.Hidden) 1f else if (it == SheetValue.PartiallyExpanded) 0.5f else 0f },
    )

    suspend fun animateTo(target: SheetValue) {
        val allowed = target != SheetValue.PartiallyExpanded || !skipPartiallyExpanded
        if (allowed && confirmChange(target)) currentValue.value = target
    }
}

/** A sheet's resting values and their offsets. */
class SheetAnchors(@JvmField val anchors: Map<SheetValue, Float>)

class ReaderController2(@JvmField val sheetState: BottomSheetState) {
    /** The springs the sheet moves with (set by the screen; nothing is animated here). */
    @JvmField var leftSize: ImageSizeProvider? = null

    @JvmField var rightSize: ImageSizeProvider? = null

    @JvmField var size: ImageSizeProvider? = null

    /** Settles the sheet half open. */
    suspend fun refresh() = sheetState.animateTo(SheetValue.PartiallyExpanded)

    /** Hides the sheet. */
    suspend fun load() = sheetState.animateTo(SheetValue.Hidden)

    /** Shows the sheet: half open where it may be, else fully. */
    suspend fun save() = sheetState.animateTo(if (sheetState.skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded)

    /** Opens the sheet fully. */
    suspend fun reset() = sheetState.animateTo(SheetValue.Expanded)
}
