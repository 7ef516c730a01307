/*
 * Encodes a ClientInfo into a field-keyed encoder context. It always writes ANDROID_FIREBASE under
 * clientType, then the implementation's androidClientInfo under androidClientInfo, in that order.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ValueEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldInfo CLIENT_TYPE_KEY = FieldInfo.of("clientType");
    public static final FieldInfo ANDROID_CLIENT_INFO_KEY = FieldInfo.of("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientInfo clientInfo = (ClientInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        ((ClientInfoImpl) clientInfo).getClass();
        context.add(CLIENT_TYPE_KEY, ClientType.ANDROID_FIREBASE);
        context.add(ANDROID_CLIENT_INFO_KEY, ((ClientInfoImpl) clientInfo).androidClientInfo);
    }
}
