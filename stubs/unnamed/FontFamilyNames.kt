// Stand-in: Compose UI's font family types under the app's renamed names: a family (kd2, a
// FontFamily), the system default (sf1), a family of fonts (od2), a font (zg) from a file (ke) or
// an asset (ab), and its variation settings (me2 of je2 settings, le2 the weight axis). Fonts are
// recorded, not loaded: the node tree draws no glyphs.
package unnamed

import android.content.res.AssetManager
import java.io.File

open class kd2(name: String) : FontFamily(name) {
    companion object {
        /** FontFamily.Default. */
        @JvmField
        val a: sf1 = sf1()

        /** FontFamily.Default under the other name the font previews read. */
        @JvmField
        val d: kd2 = a
    }
}

class sf1 : kd2("default")

/** A family made of fonts. */
class od2(@JvmField val fonts: List<zg>) : kd2("fonts")

interface zg {
    val weight: oe2
}

class ke(@JvmField val file: File, override val weight: oe2, @JvmField val settings: me2) : zg

class ab(@JvmField val assets: AssetManager, @JvmField val path: String, override val weight: oe2, @JvmField val settings: me2) : zg

interface je2 {
    val axisName: String
    val value: Float
}

/** FontVariation.weight(value): the "wght" axis. */
class le2(weight: Int) : je2 {
    override val axisName = "wght"
    override val value = weight.toFloat()
}

class me2(@JvmField val settings: Array<je2>)
