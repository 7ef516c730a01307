package com.obvivan.widget

import unnamed.GlanceAppWidget
import unnamed.GlanceAppWidgetReceiver

/** The shelf widget's receiver (declared in the manifest; FlagProvider refreshes the widgets it hosts). */
class ShelfWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = ShelfWidget()
}
