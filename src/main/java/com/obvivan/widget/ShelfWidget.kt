/*
 * Builds a shelf widget that shows covers and titles for several books. provideGlance initializes
 * AppSettings, resolves the widget id and calls loadShelfState, which loads the widget's settings
 * and passes them to loadBookItems. loadBookItems queries the repository with the configured
 * source's filter and keeps at most settings.count books. In grid layout it sizes each cover from
 * the screen area, and in other layouts it uses a fixed size. It then loads each cover at that
 * size. The returned state keeps the settings together with the items.
 */
package com.obvivan.widget

import android.content.Context
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlinx.coroutines.flow.first
import unnamed.AppBootstrap
import unnamed.AppSettings
import unnamed.AppUtils2
import unnamed.GlanceAppWidget
import unnamed.GlanceAppWidgetManager
import unnamed.GlanceId
import unnamed.GlanceStateDefinition
import unnamed.ObjectUtils
import unnamed.PageListUi
import unnamed.ShelfItem
import unnamed.ShelfStateDefinition
import unnamed.ShelfWidgetContent
import unnamed.ShelfWidgetState
import unnamed.SortMode
import unnamed.WidgetLayout
import unnamed.WidgetSettings
import unnamed.WidgetSource
import unnamed.launchTime
import unnamed.provideContent

class ShelfWidget: GlanceAppWidget() {
    companion object {
        /** The instance that refreshes every placed shelf widget (when the main screen stops). */
        val updater = ShelfWidget()

        /** The companion under the name WidgetUpdater calls it by; initShelf refreshes the placed shelf widgets. */
        val VERSION
            get() = this

        /**
         * Re-runs provideGlance for every placed shelf widget.
         */
        suspend fun initShelf(context: Context) = updater.updateAll(context)
    }

    override val stateDefinition: GlanceStateDefinition<*> = ShelfStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        AppSettings.init(context)
        val widgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        val now = launchTime
        val state = loadShelfState(context, widgetId)
        provideContent {
            ShelfWidgetContent(state, now, this@ShelfWidget, context, widgetId)
        }
    }

    suspend fun loadBookItems(context: Context, settings: WidgetSettings): List<ShelfItem> {
        val repository = AppBootstrap.getInstance(context)
        val books = runCatching {
            val tag = settings.tag
            // A tag filter is passed only when the source is TAG and the tag is non-blank;
            // otherwise null.
            val tagText = if (settings.source == WidgetSource.TAG && !tag.isBlank()) tag else null
            repository
                .observeBooks("", tagText, settings.source.filterType(),
                    if (settings.source.filterType().isRecent()) SortMode.RECENT_TIME else SortMode.fromValue(AppSettings.getSortBy()),
                    if (settings.source.filterType().isRecent()) false else AppSettings.isSortByReverse(),
                    null)
                    .first()
        }.getOrDefault(emptyList())
        val shown = books.take(settings.count)
        val (coverWidth, coverHeight) = if (settings.layout == WidgetLayout.GRID) {
            val coverWidth = run {
                val displayMetrics = context.resources.displayMetrics
                // Share the screen area between all shown covers
                val outerArea = displayMetrics.widthPixels * 5f * displayMetrics.heightPixels / shown.size.coerceAtLeast(1) / 6f
                val dp = (sqrt(outerArea) / displayMetrics.density).toInt()
                // The width is capped at 160 when fillHeight is set, else at the configured
                // coverWidth, and it is never below 40. The 200 dp example gives 160 when
                // fillHeight is set.
                max(min(if (settings.fillHeight) 160 else settings.coverWidth, dp), 40)
            }
            // Height is 1.5 times the width, so 160 gives 240.
            coverWidth to (coverWidth * 1.5f).toInt()
        } else PageListUi.defaultSize.let { (it.first as Int) to (it.second as Int) }
        return shown.map { book ->
            val path = book.path
            val title = book.displayTitle
            ShelfItem(ObjectUtils.loadCover(context, book.path, coverWidth, coverHeight), path, title)
        }
    }

    suspend fun loadShelfState(context: Context, widgetId: Int): ShelfWidgetState {
        val widgetConfig = AppUtils2.loadWidgetConfig(context, widgetId)
        val items = loadBookItems(context, widgetConfig)
        return ShelfWidgetState(widgetConfig, items)
    }
}
