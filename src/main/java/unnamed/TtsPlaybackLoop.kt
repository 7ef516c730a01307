/*
 * Resumes or restarts text-to-speech for one page load. It waits for the engine to be ready, then
 * drops out if playback stopped or `utteranceSeq` no longer equals `playbackId`. Next it handles a
 * not-ready engine and a pending stop. It then either speaks from the current segment index or
 * calls `loadAndSpeak`. Labels 1, 2 and 3 mark the resume points after the poll delay,
 * `isInLoadedRange` and `loadAndSpeak`. When `isLast` is set, the reader is stopped once loading
 * finishes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class TtsPlaybackLoop(
    @JvmField val playbackId: Int,
    @JvmField val reader: ReaderState,
    @JvmField val isLast: Boolean,
    completion: Continuation<*>?
) : f07(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Keeps the poll count across suspensions, so a resumed wait continues from where it was
     * rather than from 0.
     */
    @JvmField
    var attempt: Int = 0

    @JvmField
    var label: Byte = 0

    override fun create(o: Any?, l: Continuation<*>?): Continuation<*> {
        // `o` is ignored; every start gets a fresh instance at label 0 with its attempt count at
        // 0.
        return TtsPlaybackLoop(playbackId, reader, isLast, l)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>?) as TtsPlaybackLoop).invokeSuspend(in7.a)
    }

    public override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val state = label.toInt()
        val id = playbackId
        val last = isLast
        var speakCurrent = false
        val reader = this.reader
        val unit = in7.a
        val suspended = COROUTINE_SUSPENDED
        finish@ do {
            var attempts = 0
            decide@ do {
                seek@ do {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    t2b.F(result)
                                    break@finish
                                }
                                f10.m("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            attempts = attempt
                            t2b.F(result)
                            break@seek
                        }
                        attempts = attempt
                        t2b.F(result)
                    } else {
                        t2b.F(result)
                        attempts = 0
                    }
                    // Poll up to 300 times, 100 ms apart, until the controller reports it is loaded
                    while (true) {
                        if (TtsController.isEngineReady()) {
                            break
                        }
                        // Readiness is checked up to 301 times. After the 300th 100 ms wait, one
                        // more failed check ends the loop, roughly 30 s in total.
                        val next = attempts + 1
                        if (attempts < 300) {
                            attempt = next
                            label = 1
                            if (m83.B(100L, this) !== suspended) {
                                attempts = next
                                continue
                            }
                            return suspended
                        }
                        attempts = next
                        break
                    }
                    // A stopped session or a different `utteranceSeq` makes this run obsolete, so
                    // it returns without touching playback.
                    if (!TtsController.isSpeaking() || TtsController.utteranceSeq != id) {
                        return unit
                    }
                    if (!TtsController.isEngineReady()) {
                        // The engine was still not ready after the full wait. Speaking is cleared,
                        // active is set from whether a reader is attached, and the media launcher
                        // is started if one exists.
                        TtsController.setIsSpeaking(false)
                        TtsController.setIsActive(TtsController.reader != null)
                        val broker = TtsController.getMediaLauncher()
                        if (broker != null) {
                            broker.start()
                            return unit
                        }
                        return unit
                    }
                    if (TtsController.pendingStop) {
                        // With `pendingStop` set, remaining segments are spoken if the index is in
                        // range. Otherwise `advanceChunk` is tried, and playback stops when it
                        // returns false.
                        if (!TtsController.getTextSegments().isEmpty() && TtsController.getCurrentIndex() < TtsController.getTextSegments().size) {
                            TtsController.speakFromIndex(TtsController.getCurrentIndex())
                            return unit
                        }
                        if (!TtsController.advanceChunk(reader)) {
                            TtsController.stopPlayback()
                            return unit
                        }
                        return unit
                    }
                    // The last piece, an empty segment list or an index past the end all leave
                    // `speakCurrent` false, which leads to `loadAndSpeak`.
                    if (last || TtsController.getTextSegments().isEmpty() || TtsController.getCurrentIndex() >= TtsController.getTextSegments().size) {
                        break@decide
                    }
                    if (reader.currentPage.intValue == TtsController.startPage) {
                        speakCurrent = true
                        break@decide
                    }
                    // A page other than `lastPauseIndex` also reloads; only on that page is the
                    // segment offset checked against the loaded range.
                    if (TtsController.lastPauseIndex != reader.currentPage.intValue) {
                        break@decide
                    }
                    val offsets = TtsController.segmentOffsets
                    val index = TtsController.getCurrentIndex()
                    // An out-of-range index gives -1; for example, index 5 with 3 offsets.
                    val offset = ((if (index >= 0 && index < offsets.size) offsets[index] else -1) as Number).toInt()
                    attempt = attempts
                    label = 2
                    // A label-2 resume jumps to `break@seek` and takes the Boolean from `o` as
                    // `result`.
                    val seekResult = suspend { TtsController.isInLoadedRange(reader, offset) }.startCoroutineUninterceptedOrReturn(this as Continuation<Boolean>)
                    if (seekResult === suspended) {
                        return suspended
                    }
                    result = seekResult
                } while (false)
                if (result as Boolean) {
                    speakCurrent = true
                }
            } while (false)
            // Checked again because the waits above leave time for playback to stop or switch
            // utterance.
            if (!TtsController.isSpeaking() || TtsController.utteranceSeq != id) {
                return unit
            }
            if (speakCurrent) {
                TtsController.speakFromIndex(TtsController.getCurrentIndex())
                return unit
            }
            attempt = attempts
            label = 3
            // A label-3 resume goes straight past this block to the final step.
            if (suspend { TtsController.loadAndSpeak(reader, last) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                return suspended
            }
        } while (false)
        // The reader stops only on the last piece, and only once `loadAndSpeak` has returned;
        // every early return above skips this.
        if (last) {
            reader.stopReader()
        }
        return unit
    }
}
