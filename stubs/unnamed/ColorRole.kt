// Stand-in: Material 3's colour-scheme roles (ColorSchemeKeyTokens) under their renamed name.
package unnamed

enum class ColorRole {
    SurfaceContainerHighest,
    SurfaceVariant,
    OutlineVariant,
    Primary,
    OnPrimary,
    Secondary,
    OnSecondary,
    SecondaryContainer,
    OnSurfaceVariant,
}
