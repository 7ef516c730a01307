// Part of the Compose UI stand-in (Android's Compose UI is not served here): the printed names of the
// keyboard option codes that ImeOptions holds (capitalization, keyboard type, IME action).
package unnamed

object CapitalizationNames {
    @JvmStatic
    fun nameOf(code: Int): String = when (code) {
        -1 -> "Unspecified"
        0 -> "None"
        1 -> "Characters"
        2 -> "Words"
        3 -> "Sentences"
        else -> "Invalid"
    }
}

object KeyboardTypeNames {
    @JvmStatic
    fun nameOf(code: Int): String = when (code) {
        0 -> "Unspecified"
        1 -> "Text"
        2 -> "Ascii"
        3 -> "Number"
        4 -> "Phone"
        5 -> "Uri"
        6 -> "Email"
        7 -> "Password"
        8 -> "NumberPassword"
        9 -> "Decimal"
        else -> "Invalid"
    }
}

object ImeActionNames {
    @JvmStatic
    fun nameOf(code: Int): String = when (code) {
        -1 -> "Unspecified"
        0 -> "None"
        1 -> "Default"
        2 -> "Go"
        3 -> "Search"
        4 -> "Send"
        5 -> "Previous"
        6 -> "Next"
        7 -> "Done"
        else -> "Invalid"
    }
}
