// Stand-in: Compose UI's TextFieldValue (Compose UI is not served) is the app's renamed one.
package androidx.compose.ui.text.input

typealias TextFieldValue = unnamed.TextFieldValue
