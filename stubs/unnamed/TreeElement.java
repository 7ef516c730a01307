// Stand-in: kotlinx.serialization's KSerializer as a generated serializer names its child serializers
// (TreeNode.children): the app's Serializer.
package unnamed;

public interface TreeElement extends Serializer {
}
