// Part of the Compose UI stand-in (Compose UI is not served): Compose UI's Modifier under its own
// name, for Kotlin screens. Its companion is the empty modifier; chains are the app's renamed
// Modifier (unnamed.Modifier), which the node tree reads.
package androidx.compose.ui

interface Modifier : unnamed.Modifier {
    companion object : Modifier {
        override fun then(other: unnamed.Modifier?): unnamed.Modifier = other ?: unnamed.Modifier.b
    }
}
