package unnamed

/** Defaults of the shelf widget's settings. */
object WidgetDefaults {
    /** Background choices (ARGB): white, black, dark grey. */
    @JvmField
    val groundOptions: List<Int> = listOf(0xFFFFFFFF.toInt(), 0xFF000000.toInt(), 0xFF424242.toInt())

    /** The grid cover width in dp for a cover size. */
    @JvmStatic
    fun coverWidthFor(mode: DefaultMode): Int = when (mode) {
        DefaultMode.SMALL -> 60
        DefaultMode.NORMAL -> 80
        DefaultMode.LARGE -> 110
    }
}
