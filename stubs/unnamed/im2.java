package unnamed;

/** Stand-in: a renamed Compose foundation type that a scrollable element is made of; nothing calls its members. */
public class im2 {
}
