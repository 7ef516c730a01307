package com.obvivan.widget

/** The read-aloud actions the TTS widget's buttons send: to TtsIntentActivity, or MEDIA_* to BookMediaService. */
object TtsIntentAction {
    const val ACTION_PREV = "com.obvivan.action.TTS_PREV"
    const val ACTION_TOGGLE = "com.obvivan.action.TTS_TOGGLE"
    const val ACTION_NEXT = "com.obvivan.action.TTS_NEXT"
    const val MEDIA_PREV = "com.obvivan.TTS_PREV"
    const val MEDIA_TOGGLE = "com.obvivan.TTS_TOGGLE"
    const val MEDIA_NEXT = "com.obvivan.TTS_NEXT"
}
