// Stand-in: protobuf's ExtensionRegistryLite under the renamed name ParseRegistry (the messages have no extensions).
package unnamed;

public final class ParseRegistry {
}
