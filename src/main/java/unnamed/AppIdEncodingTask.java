/*
 * Fills the inherited signal payload with a string produced by reflectively invoking the inherited
 * method on the context, then Base64-encoding it. The reflected result is cached per package name
 * in an AtomicReference obtained from Companion, so every instance working for the same package
 * reuses one result. collectSignal writes "E" into the payload before the reflective call, so if
 * that call throws, "E" is what stays in the payload.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class AppIdEncodingTask extends BaseTask2 {
    public static final ApiProvider Companion = new ApiProvider((byte) 0);
    public final Context context;

    public AppIdEncodingTask(TaskEnvironment environment, SignalBuilder builder, int i, Context context) {
        super(environment, "1bSMI9gtrb/6DFih4hkOd9khQZ24/v9AA5GSj7Q51UAxl5p5xEQJQqApre3l/qe1", "sKQcJmt2Y5CCra93mMKp8imJbWnEO7kxeAvbY1EsgKo=", builder, i, 29);
        this.context = context;
    }

    @Override // unnamed.BaseTask2
    public final void collectSignal() throws IllegalAccessException, InvocationTargetException {
        ExceptionWrapper wrapper = this.signal;
        wrapper.prepare();
        ((SignalPayload) wrapper.message).setValue("E");
        Context context = this.context;
        AtomicReference reference = Companion.referenceFor(context.getPackageName());
        // The reflected method is invoked at most once per package name.
        if (reference.get() == null) {
            synchronized (reference) {
                if (reference.get() == null) {
                    reference.set((String) this.method.invoke(null, context));
                }
            }
        }
        String value = (String) reference.get();
        ExceptionWrapper current = this.signal;
        synchronized (current) {
            // Flag value 11 is Base64.URL_SAFE (8) | NO_WRAP (2) | NO_PADDING (1), so the output
            // has no '+', '/', line breaks or trailing '='; getBytes uses the platform default
            // charset.
            String encoded = Base64.encodeToString(value.getBytes(), 11);
            current.prepare();
            SignalPayload payload = (SignalPayload) current.message;
            payload.setValue(encoded);
        }
    }
}
