package unnamed

/**
 * The music link dialog's add: the link typed into [link] goes to [onAdd] when it is a web address
 * (http or https, as the radio lists take them), and the field is cleared; else [wrong] is set, so that
 * the dialog shows its "wrong link" text.
 */
fun add(onAdd: Callback1, link: bg4<Any?>, wrong: bg4<Any?>) {
    val text = (link.value as? String).orEmpty().trim()
    if (!text.startsWith("http://", ignoreCase = true) && !text.startsWith("https://", ignoreCase = true)) {
        wrong.value = true
        return
    }
    wrong.value = false
    onAdd.invoke(text)
    link.value = ""
}
