/*
 * TextLayoutStrategy that reads horizontal scrollability and the text direction heuristic from the
 * TextView, and sets the heuristic on a StaticLayout builder.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public class TextDirectionLayoutStrategy extends TextLayoutStrategy {
    @Override
    public boolean isHorizontallyScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }

    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }
}
