// Stand-in: Compose UI's Brush under one of the app's renamed names (the tree records brushes, draws none).
package unnamed;

public abstract class mk6 {
}
