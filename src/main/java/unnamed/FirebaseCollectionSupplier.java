/*
 * Lazily supplies one of three values chosen by kind: a component made by a registrar's factory, a
 * ContextResource for a context and resource id, or a data collection setting. The meaning of
 * firebaseApp and context depends on kind, so each case casts them differently. The setting's
 * enabled flag comes, in order, from a stored preference, then the manifest meta-data, and
 * otherwise true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class FirebaseCollectionSupplier implements FirebaseProvider {
	// Selects which value this supplier creates.
	public final byte kind;
	public final Object firebaseApp;
	public final Object context;

	public FirebaseCollectionSupplier(Object firebaseApp, Object context, byte kind) {
		this.kind = kind;
		this.firebaseApp = firebaseApp;
		this.context = context;
	}

	@Override
	public final Object get() {
		byte k = this.kind;
		Object context = this.context;
		Object firebaseApp = this.firebaseApp;
		switch(k) {
			case 0: {
				ComponentRuntime environment = (ComponentRuntime)firebaseApp;
				ComponentInfo registrar = (ComponentInfo)context;
				// For kind 0, firebaseApp is the runtime and context is the component info; the
				// factory receives a container built from both.
				return registrar.factory.create(new ComponentContainer(registrar, environment));
			}
			case 1: {
				Context application = (Context)firebaseApp;
				String resourceId = (String)context;
				return new ContextResource(application, resourceId);
			}
			default: {
				ProviderRegistry repo = (ProviderRegistry)firebaseApp;
				Context app = (Context)context;
				// The persistence key names the preferences file, so each app instance reads its
				// own stored flag.
				String persistenceKey = repo.persistenceKey();
				EventPublisher publisher = (EventPublisher)repo.components.get(EventPublisher.class);
				CollectionSetting setting = new CollectionSetting();
				// Preferences are read from device-protected storage, which is available before
				// the user first unlocks the device.
				Context storageContext = app.createDeviceProtectedStorageContext();
				SharedPreferences prefs = storageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(persistenceKey), 0);
				boolean contains = prefs.contains("firebase_data_collection_default_enabled");
				boolean enabled = true;
				if(contains) {
					enabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
				}
				else {
					// Fall back to the manifest meta-data when no preference is stored.
					try {
						PackageManager packageManager = storageContext.getPackageManager();
						if(packageManager != null) {
							// Flag 128 is PackageManager.GET_META_DATA, which is needed for
							// metaData to be filled in.
							ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
							if(applicationInfo != null) {
								BaseBundle metaData = applicationInfo.metaData;
								if(metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
									enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
								}
							}
						}
					} catch(PackageManager.NameNotFoundException ignored) {
					}
				}

				// After a NameNotFoundException, a null package manager or info, or meta-data
				// without the key, enabled keeps its default of true.
				setting.enabled = enabled;
				return setting;
			}
		}
	}
}
