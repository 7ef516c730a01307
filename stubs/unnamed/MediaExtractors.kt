// Stand-in: the media extractor types FlagProvider and ProbingExtractor play a part in, under the app's
// renamed names (a media library's ExtractorsFactory, Extractor, ExtractorOutput, TrackOutput and
// SeekMap). The media library is not served here and nothing in the app reads media through them: the
// factory's extractors are plain markers; ProbingExtractor, its Ogg extractor, reads through the parts
// in OggExtractorParts.java.
package unnamed

import java.io.IOException

/** A track's sample sink (the library's TrackOutput): its format, then each sample's data and metadata. */
interface OutputTrack {
    fun format(format: ivc)

    fun sampleData(length: Int, data: ParsableBuffer)

    fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?)
}

/** Seeking information of a stream (the library's SeekMap): its duration, or Long.MIN_VALUE + 1 when unknown. */
interface Policy2 {
    fun getDurationUs(): Long
}

/**
 * Receives the tracks an extractor finds (the library's ExtractorOutput): [createLayout] gives a track's
 * sink, [onStart] tells that all tracks are there, [onStop] hands over the seek map.
 */
interface TrackSink {
    fun createLayout(trackIndex: Int, trackType: Int): OutputTrack

    fun onStart()

    fun onStop(am: Policy2)
}

/**
 * One container format reader (the library's Extractor), under its renamed member names: [a] takes the
 * output, [b] tells whether the input is of its format, [c] seeks, [d] reads (0 on, 1 seek to the
 * position it sets, -1 ended) and [zzf] releases. The factory's marker extractors read nothing here.
 */
interface StreamExtractor {
    fun a(output: TrackSink): Unit = throw UnsupportedOperationException()

    @Throws(IOException::class)
    fun b(input: TimeoutSpec): Boolean = throw UnsupportedOperationException()

    fun c(position: Long, timeUs: Long): Unit = throw UnsupportedOperationException()

    @Throws(IOException::class)
    fun d(input: TimeoutSpec, positionHolder: mv3): Int = throw UnsupportedOperationException()

    fun zzf(): Unit = throw UnsupportedOperationException()
}

/** Builds a fresh set of extractors on every call (the library's ExtractorsFactory). */
interface ExtractorSetFactory {
    fun getProviders(): Array<StreamExtractor>
}

class DefaultStreamExtractor : StreamExtractor

class FallbackStreamExtractor : StreamExtractor

/** An extractor built with a payload reader configuration, a flag word and reader options. */
class ConfigurableStreamExtractor(
    @JvmField val config: Any,
    @JvmField val flags: Int,
    @JvmField val options: ReaderOptions
) : StreamExtractor

object ExtractorDefaults {
    @JvmField
    val CONFIG: Any = Any()
}

class ReaderOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT = ReaderOptions()
    }
}
