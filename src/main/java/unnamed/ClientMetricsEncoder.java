/*
 * Encodes a ClientMetrics value field by field. The static initializer builds one descriptor per
 * field, and each descriptor holds an immutable map from ProtoTag to a TagAnnotation numbered 1 to
 * 4. encode then writes window, logSourceMetrics, globalMetrics and appNamespace to the
 * EncoderContext against those descriptors.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ClientMetricsEncoder implements ValueEncoder {
    /**
     * Holds no per-call state, so this one shared instance serves every encode.
     */
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldInfo windowDescriptor;
    public static final FieldInfo logSourceMetricsDescriptor;
    public static final FieldInfo globalMetricsDescriptor;
    public static final FieldInfo appNamespaceDescriptor;

    static {
        TagAnnotation tag = new TagAnnotation(1);
        HashMap hashMap = new HashMap();
        hashMap.put(ProtoTag.class, tag);
        windowDescriptor = new FieldInfo(EnumUtils.immutableCopy(hashMap), "window");
        TagAnnotation tag2 = new TagAnnotation(2);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(ProtoTag.class, tag2);
        logSourceMetricsDescriptor = new FieldInfo(EnumUtils.immutableCopy(hashMap2), "logSourceMetrics");
        TagAnnotation tag3 = new TagAnnotation(3);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(ProtoTag.class, tag3);
        globalMetricsDescriptor = new FieldInfo(EnumUtils.immutableCopy(hashMap3), "globalMetrics");
        TagAnnotation tag4 = new TagAnnotation(4);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(ProtoTag.class, tag4);
        appNamespaceDescriptor = new FieldInfo(EnumUtils.immutableCopy(hashMap4), "appNamespace");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException if any other types are passed in.
        ClientMetrics metrics = (ClientMetrics) obj;
        EncoderContext context = (EncoderContext) obj2;
        // The fields are written in tag order, 1 to 4.
        context.add(windowDescriptor, metrics.window);
        context.add(logSourceMetricsDescriptor, metrics.logSourceMetrics);
        context.add(globalMetricsDescriptor, metrics.globalMetrics);
        context.add(appNamespaceDescriptor, metrics.appNamespace);
    }
}
