/*
 * Builds the content of a home-screen widget that shows one book's cover and title. provideGlance
 * initializes AppSettings, resolves the numeric widget id and loads a BookWidgetState before
 * handing it to BookWidgetContent. loadWidgetState uses the widget's configured path, or the most
 * recent book, and derives the title and cover from that path.
 */
package com.obvivan.widget

import android.content.Context
import kotlinx.coroutines.flow.first
import unnamed.AppBootstrap
import unnamed.AppSettings
import unnamed.AppUtils2
import unnamed.BookFormats
import unnamed.BookWidgetContent
import unnamed.BookWidgetState
import unnamed.FilterType
import unnamed.GlanceAppWidget
import unnamed.GlanceAppWidgetManager
import unnamed.GlanceId
import unnamed.ObjectUtils
import unnamed.SortMode
import unnamed.launchTime
import unnamed.provideContent

class BookWidget: GlanceAppWidget() {
    companion object {
        /** The instance that refreshes every placed book widget (when the main screen stops). */
        val updater = BookWidget()

        /** The companion under the name WidgetUpdater calls it by; loadWidget refreshes the placed book widgets. */
        val STATE_TYPE
            get() = this

        /**
         * Re-runs provideGlance for every placed widget of this class.
         */
        suspend fun loadWidget(context: Context) = updater.updateAll(context)
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        AppSettings.init(context)
        val widgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        val now = launchTime
        // The state is loaded here, before provideContent, because loading suspends.
        val state = loadWidgetState(context, widgetId)
        provideContent {
            BookWidgetContent(state, now, this@BookWidget, context, widgetId)
        }
    }

    suspend fun getLastBookPath(context: Context): String {
        // Any exception from the repository becomes null, as does an empty result, so the
        // fallbacks below apply.
        val lastBookPath = runCatching {
            AppBootstrap.getInstance(context)
                .observeBooks("", null, FilterType.RECENT, SortMode.RECENT_TIME, false, null)
                .first()
                .firstOrNull()
                ?.path
        }.getOrNull()
        // Fallback order: newest book by recent time, then the stored "lastBookPath" setting, then
        // an empty string.
        return lastBookPath ?: AppSettings.settings.getString("lastBookPath", null) ?: ""
    }

    suspend fun loadWidgetState(context: Context, widgetId: Int): BookWidgetState {
        val widgetConfig = AppUtils2.loadWidgetConfig(context, widgetId)
        // An empty configured path means the widget follows the most recently read book.
        val path = widgetConfig.path.ifEmpty { getLastBookPath(context) }
        val title = runCatching {
            AppBootstrap.getInstance(context).getBook(path)?.displayTitle
        }.getOrNull() ?: BookFormats.getDisplayName(path)
        return BookWidgetState(ObjectUtils.loadCover(context, path, 160, 240), path, title)
    }
}
