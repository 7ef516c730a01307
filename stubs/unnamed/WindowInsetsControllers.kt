// Stand-in: androidx.core's WindowInsetsControllerCompat (an AAR, not served) under its renamed
// names: the implementations by API level (ay7 below 26, by7 26-29, cy7 30-34, dy7 35 and up) over
// the platform window, and the soft keyboard controller they take (q78). Z lets swiped bars show
// for a while, D hides the system bars, a0 shows them; setLightStatusBars/setLightNavigationBars give
// the bars dark icons (light bars) or light ones.
package unnamed

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController

class q78(@JvmField val view: View)

open class ay7(@JvmField val window: Window, @JvmField val keyboard: q78) {
    @Suppress("DEPRECATION")
    private val hiddenFlags = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

    open fun Z() {
        @Suppress("DEPRECATION")
        setFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, true)
    }

    open fun D() = setFlags(hiddenFlags, true)

    open fun a0() = setFlags(hiddenFlags, false)

    @Suppress("DEPRECATION")
    open fun setLightStatusBars(light: Boolean) = setFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light)

    @Suppress("DEPRECATION")
    open fun setLightNavigationBars(light: Boolean) = setFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light)

    @Suppress("DEPRECATION")
    private fun setFlags(flags: Int, on: Boolean) {
        val decor = window.decorView
        decor.systemUiVisibility = if (on) decor.systemUiVisibility or flags else decor.systemUiVisibility and flags.inv()
    }
}

open class by7(window: Window, keyboard: q78) : ay7(window, keyboard)

open class cy7(window: Window, keyboard: q78) : by7(window, keyboard) {
    private val controller: WindowInsetsController? get() = if (Build.VERSION.SDK_INT >= 30) window.insetsController else null

    override fun Z() {
        controller?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    override fun D() {
        controller?.hide(WindowInsets.Type.systemBars())
    }

    override fun a0() {
        controller?.show(WindowInsets.Type.systemBars())
    }

    override fun setLightStatusBars(light: Boolean) = setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light)

    override fun setLightNavigationBars(light: Boolean) = setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light)

    private fun setAppearance(mask: Int, on: Boolean) {
        controller?.setSystemBarsAppearance(if (on) mask else 0, mask)
    }
}

class dy7(window: Window, keyboard: q78) : cy7(window, keyboard)
