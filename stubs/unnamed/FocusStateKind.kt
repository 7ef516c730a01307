// Stand-in: Compose UI's focus state of a focus target (Active, ActiveParent, Captured, Inactive,
// in that order; callers switch on the ordinal).
package unnamed

enum class FocusStateKind {
    Active,
    ActiveParent,
    Captured,
    Inactive,
}
