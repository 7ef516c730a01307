package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.context.GlobalContext;

/**
 * Opens a settings store of its own, chosen by kind: 27 is the catalog credentials
 * ("opds_credentials" shared preferences), 25 the downloaded catalog links (link to book file,
 * "opds_downloads"), 26 the catalogs' proxy ("opds_proxy"). Every change is written back key by key.
 */
public final class PreferencesFactory implements Function0<Object> {
    public final byte kind;

    public PreferencesFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind < 25 || kind > 27) {
            throw new IllegalStateException("no preferences of kind " + kind);
        }
        Context context = (Context) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(Context.class), null, null);
        SharedPreferences file = context.getSharedPreferences(kind == 27 ? "opds_credentials" : kind == 26 ? "opds_proxy" : "opds_downloads", Context.MODE_PRIVATE);
        Preferences prefs = new Preferences(file.getAll());
        prefs.listeners.add((Callback1) key -> {
            Object value = ((Map) prefs.values.get()).get(key);
            SharedPreferences.Editor editor = file.edit();
            if (value instanceof String) {
                editor.putString((String) key, (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean((String) key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt((String) key, (Integer) value);
            } else {
                editor.remove((String) key);
            }
            editor.commit();
            return null;
        });
        return prefs;
    }
}
