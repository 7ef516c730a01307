// Stand-in: Compose UI's EmojiSupportMatch value class (0 Default, 1 None, 2 All) boxed, under the
// name UiUtils gives it.
package unnamed

class TextRangeValue(val value: Int)
