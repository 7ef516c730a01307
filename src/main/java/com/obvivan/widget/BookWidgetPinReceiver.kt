package com.obvivan.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.runBlocking
import unnamed.GlanceId

/**
 * Told by the launcher that a book widget asked for by PlatformCompat.requestPinBookWidget was
 * placed: the widget keeps the book of PIN_PATH (its settings "widget_<id>", key "path", which
 * AppUtils2.loadWidgetConfig reads) and is composed for it.
 */
class BookWidgetPinReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val path = intent.getStringExtra("com.obvivan.widget.PIN_PATH") ?: return
        val id = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (id == AppWidgetManager.INVALID_APPWIDGET_ID) return
        context.getSharedPreferences("widget_$id", 0).edit().putString("path", path).apply()
        runBlocking { BookWidget().update(context, GlanceId(id)) }
    }
}
