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

    suspend fun animateTo(target: SheetValue) {
        val allowed = target != SheetValue.PartiallyExpanded || !skipPartiallyExpanded
        if (allowed && confirmChange(target)) currentValue.value = target
    }
}

class ReaderController2(@JvmField val sheetState: BottomSheetState) {
    /** Settles the sheet half open. */
    suspend fun refresh() = sheetState.animateTo(SheetValue.PartiallyExpanded)

    /** Hides the sheet. */
    suspend fun load() = sheetState.animateTo(SheetValue.Hidden)

    /** Shows the sheet: half open where it may be, else fully. */
    suspend fun save() = sheetState.animateTo(if (sheetState.skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded)

    /** Opens the sheet fully. */
    suspend fun reset() = sheetState.animateTo(SheetValue.Expanded)
}
