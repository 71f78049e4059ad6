/*
 * View holder exposing three PlatformTextView fields, all left unset by the constructor.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.controls.PlatformTextView;

public final class TextRowHolder extends BaseViewHolder {
    public PlatformTextView primaryText;
    public PlatformTextView secondaryText;
    public PlatformTextView tertiaryText;

    public TextRowHolder(View view) {
        super(view);
    }
}
