package unnamed

/** An app that can take selected text: its activity, the kind of intent it handles and its icon. */
data class ShareTarget(
    val label: String,
    val packageName: String,
    val activityName: String,
    val kind: TargetKind,
    val icon: BitmapHolder2,
)

/** The kinds of text handler ShareTargets looks for, in the order they are listed. */
enum class TargetKind {
    CAN_DICT,
    PROCESS_TEXT,
    WEB_SEARCH,
    SEND_TEXT,
}
