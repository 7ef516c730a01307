package com.obvivan.widget

/** The read-aloud actions the TTS widget's buttons send (TtsIntentActivity acts on them). */
object TtsIntentAction {
    const val ACTION_PREV = "com.obvivan.action.TTS_PREV"
    const val ACTION_TOGGLE = "com.obvivan.action.TTS_TOGGLE"
    const val ACTION_NEXT = "com.obvivan.action.TTS_NEXT"
}
