// Stand-in: the media extractor types FlagProvider plays a part in, under the app's renamed names
// (a media library's ExtractorsFactory, Extractor, ExtractorOutput, TrackOutput and SeekMap). The
// media library is not served here and nothing reads media through them: the extractors are plain
// markers that a factory hands out.
package unnamed

/** A track's sample sink (the library's TrackOutput). */
interface OutputTrack

/** Seeking information of a stream (the library's SeekMap). */
interface Policy2

/** Receives the tracks an extractor finds (the library's ExtractorOutput). */
interface TrackSink {
    fun createLayout(trackIndex: Int, trackType: Int): OutputTrack

    fun onStart()

    fun onStop(am: Policy2)
}

/** One container format reader (the library's Extractor). */
interface StreamExtractor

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
