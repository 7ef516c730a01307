// Stand-in: kotlinx.serialization's descriptor parts of an object serializer under the app's renamed
// names (SerializerSource = the object serializer's class annotations, DescriptorKind.DEFAULT =
// StructureKind.OBJECT, DescriptorParam = a type parameter's descriptor, DescriptorBuilder = the
// builder block that puts the annotations in). AppUtils.buildDescriptor hands them on to the served
// kotlinx-serialization.
package unnamed

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

class SerializerSource(@JvmField val annotations: List<kotlin.Annotation>)

object DescriptorKind {
    @JvmField
    val DEFAULT: SerialKind = StructureKind.OBJECT
}

interface DescriptorParam : Descriptor

/** Kind 0: the descriptor carries the source's annotations. */
class DescriptorBuilder(private val source: SerializerSource, @Suppress("unused") private val kind: Byte) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.annotations = source.annotations
    }
}
