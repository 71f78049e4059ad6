/*
 * Creates a text classification session from the system TextClassificationManager, tagged with the
 * app's package name and a widget type. The widget type comes from whether the selected text is
 * editable or static.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import androidx.compose.foundation.text.selection.SelectedTextType;

public final class TextClassifierFactory {

    public static final TextClassifierFactory INSTANCE = new TextClassifierFactory();

    private TextClassifierFactory() {
    }

    public static TextClassifier createSessionClassifier(Context context, SelectedTextType selectedTextType) {
        TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
        String string;
        // "edittext" and "textview" are the platform's widget type strings for editable and static
        // text.
        switch (selectedTextType) {
            case EditableText:
                string = "edittext";
                break;
            case StaticText:
                string = "textview";
                break;
            default:
                // Any other value calls Unreachable.fail and returns null.
                Unreachable.fail();
                return null;
        }
        TextClassificationContext textClassificationContextBuild = new TextClassificationContext.Builder(context.getPackageName(), string).build();
        return textClassificationManager.createTextClassificationSession(textClassificationContextBuild);
    }
}
