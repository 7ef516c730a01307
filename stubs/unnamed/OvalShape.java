package unnamed;

/** Stand-in: Compose UI's Shape under one of the app's renamed names (the circle's type; see Shape, which implements it). */
public interface OvalShape {
}
