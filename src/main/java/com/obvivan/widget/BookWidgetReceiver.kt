package com.obvivan.widget

import unnamed.GlanceAppWidget
import unnamed.GlanceAppWidgetReceiver

/** The book widget's receiver (declared in the manifest, pinned through PlatformCompat). */
class BookWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = BookWidget()
}
