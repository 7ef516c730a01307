// Part of the Compose UI stand-in (Compose UI is not served): Compose UI's alignments, by name
// (the node tree does no layout and records them).
package androidx.compose.ui

class Alignment(val name: String) {
    class Vertical(val name: String)
    class Horizontal(val name: String)

    companion object {
        val TopCenter = Alignment("TopCenter")
        val Center = Alignment("Center")
        val CenterVertically = Vertical("CenterVertically")
        val Top = Vertical("Top")
        val CenterHorizontally = Horizontal("CenterHorizontally")
        val Start = Horizontal("Start")
    }
}
