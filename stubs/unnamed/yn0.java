package unnamed;

/** Stand-in: a renamed marker type that the app's multi-kind classes implement; nothing calls members of it. */
public interface yn0 {
}
