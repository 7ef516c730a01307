package unnamed

import android.content.Context
import androidx.compose.runtime.Composable

/** The book widget: the book's cover (or its title) that opens it in the reader. */
@Composable
fun BookWidgetContent(state: BookWidgetState, now: Long, widget: GlanceAppWidget, context: Context, widgetId: Int) {
    val open = WidgetBoxes.clickable(WidgetModifier, WidgetActions.startActivity(BookIntents.open(state.path)))
    WidgetBoxes.box(open) {
        if (state.cover != null) Images.image(state.cover, state.title, open)
        else WidgetTexts.text(state.title, open.action, 2)
    }
}

/** The shelf widget: its books as a grid of covers or a list of titles; each opens its book. */
@Composable
fun ShelfWidgetContent(state: ShelfWidgetState, now: Long, widget: GlanceAppWidget, context: Context, widgetId: Int) {
    val grid = state.settings.layout == WidgetLayout.GRID
    Containers.container(WidgetModifier, if (grid) 1 else 0) {
        for (item in state.items) {
            val open = WidgetBoxes.clickable(WidgetModifier, WidgetActions.startActivity(BookIntents.open(item.path)))
            if (grid) Images.image(item.cover, item.title, open) else WidgetTexts.text(item.title, open.action, 1)
        }
    }
}
