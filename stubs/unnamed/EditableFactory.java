// Stand-in for emoji2's edit-text helpers (EmojiEditableFactory and EmojiTextWatcher) under the
// renamed names that MultiTypeHolder's text-input role installs. No emoji font is loaded here, so
// the watcher adds no emoji spans and the factory makes the platform's plain editable.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EditableFactory extends Editable.Factory {
  public static final Object lock = new Object();
  public static volatile EditableFactory instance;
  /** DynamicLayout's ChangeWatcher class, when the platform has it. */
  public static Class<?> changeWatcherClass;

  @Override
  public Editable newEditable(CharSequence source) {
    return super.newEditable(source);
  }
}

/** Watches an edit text for inserted text to process. */
final class TextWatcherImpl implements TextWatcher {
  final EditText editText;

  TextWatcherImpl(EditText editText) {
    this.editText = editText;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable s) {}
}
