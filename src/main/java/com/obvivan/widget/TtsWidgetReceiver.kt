package com.obvivan.widget

import unnamed.GlanceAppWidget
import unnamed.GlanceAppWidgetReceiver

/** The read-aloud widget's receiver (declared in the manifest, pinned through PlatformCompat). */
class TtsWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = TtsWidget()
}
