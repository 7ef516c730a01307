// Stand-in: Compose UI's nested scroll source (Compose UI is not served).
package unnamed;

public enum OffsetKind {
    UserInput,
    SideEffect
}
