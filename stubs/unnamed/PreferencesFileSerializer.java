// Stand-in: DataStore's Serializer (the default value, reading and writing the stored file) under the
// renamed name that PrefsSerializer implements.
package unnamed;

import java.io.FileInputStream;

public interface PreferencesFileSerializer {
  Object defaultValue();

  Object readFrom(FileInputStream stream);

  void writeTo(Object value, StoreOutputStream output);
}
