// Stand-in: the Compose resources library's DrawableResource, ResourceItem and setOf under the other
// names ResourceIconSupplier gives them (ResourceIcon, ResourceDescriptor, ResourceSets.wrapResource).
package unnamed

class ResourceIcon(id: String, items: Set<*>) : DrawableResource(id, items)

class ResourceDescriptor(qualifiers: Set<*>, path: String, offset: Long, size: Long) :
    ResourceItem(qualifiers, path, offset, size)

object ResourceSets {
    @JvmStatic
    fun wrapResource(item: Any?): Set<Any?> = setOf(item)
}
