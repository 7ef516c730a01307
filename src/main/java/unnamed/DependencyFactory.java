/*
 * Builds one of four objects on demand, choosing by the variant byte and casting the two boxed
 * values to that variant's constructor arguments. The boxes are read on every create call rather
 * than at construction, and each call returns a new instance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.ExecutorService;

public final class DependencyFactory implements ComponentProvider {
    public final byte variant;
    public final ValueBox first;
    public final ValueBox second;

    public DependencyFactory(ValueBox valueBox, ValueBox valueBox2, byte b) {
        this.variant = b;
        this.first = valueBox;
        this.second = valueBox2;
    }

    @Override
    public final Object create() {
        // Variant 0 needs a Context and a RequestConfig, variant 1 needs an ExecutorService and
        // DeviceSettings, and the remaining cases need a Context and an ExecutorService; a box
        // holding the wrong type makes its cast throw ClassCastException.
        switch (this.variant) {
            case 0:
                Context context = (Context) this.first.value;
                RequestConfig requestConfig = (RequestConfig) this.second.value;
                return new ReaderFetcher(context, requestConfig);
            case 1:
                ExecutorService executorService = (ExecutorService) this.first.value;
                DeviceSettings deviceSettings = (DeviceSettings) this.second.value;
                // Builds a browser-style prefix from the OS release and device model; for example,
                // release 13 and model ABC-1 give "Mozilla/5.0 (Linux; Android 13; ABC-1)". The
                // client receives this prefix and also the settings' own user agent.
                StringBuilder sb = new StringBuilder();
                sb.append("Mozilla/5.0 (Linux; Android ");
                sb.append(Build.VERSION.RELEASE);
                sb.append("; ");
                sb.append(Build.MODEL);
                sb.append(")");
                String sb2 = sb.toString();
                return new UserAgentClient(executorService, sb2, deviceSettings.getUserAgent());
            case 2:
                Context context2 = (Context) this.first.value;
                ExecutorService executorService2 = (ExecutorService) this.second.value;
                return new ChannelPool(context2, executorService2);
            // Any variant other than 0, 1 or 2 lands here and yields a ChannelWorker.
            default:
                Context context3 = (Context) this.first.value;
                ExecutorService executorService3 = (ExecutorService) this.second.value;
                return new ChannelWorker(context3, executorService3);
        }
    }
}
