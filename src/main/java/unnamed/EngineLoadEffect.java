/*
 * Asks the package manager for each service that answers the text-to-speech engine intent, turns
 * each into a RuleEntry of package name and visible label, and publishes the finished list to
 * TtsController.engines in one write. It never suspends: scope and continuation go unused and Unit
 * comes back at once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.speech.tts.TextToSpeech;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/** Kind 12: lists the installed speech engines (package and label) into TtsController.engines. */
public final class EngineLoadEffect implements SuspendFunction2 {
    public final byte kind;

    public EngineLoadEffect(int arity, Object completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Context context = TextSegmenter2.appContext();
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> services = pm.queryIntentServices(new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), 0);
        ArrayList engines = new ArrayList();
        for (ResolveInfo info : services) {
            engines.add(new RuleEntry(info.serviceInfo.packageName, String.valueOf(info.loadLabel(pm))));
        }
        // With no engine installed, an empty list is published.
        TtsController.engines.setValue(engines);
        return Unit.INSTANCE;
    }
}
