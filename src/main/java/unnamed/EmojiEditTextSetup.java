/*
 * On construction, attaches an EditTextWatcher to the EditText and installs aa3's editable factory
 * on it.
 */
package unnamed;

import android.widget.EditText;

public final class EmojiEditTextSetup extends z93 {
   public final EditText editText;
   public final EditTextWatcher textWatcher;

   public EmojiEditTextSetup(EditText editText) {
      this.editText = editText;
      this.textWatcher = new EditTextWatcher(editText);
      editText.addTextChangedListener(this.textWatcher);
      // The factory applies to Editables that the EditText creates later, for example on setText
      // calls made after this.
      editText.setEditableFactory(aa3.getInstance());
   }
}
