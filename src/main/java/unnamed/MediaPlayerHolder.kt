package unnamed

import android.content.Context
import android.media.MediaPlayer

// The music player's platform MediaPlayer (one at a time) and whether it is prepared.
class MediaPlayerHolder(@JvmField val app: Context) {
    @JvmField
    var player: MediaPlayer? = null

    @JvmField
    var isPrepared: Boolean = false
}
