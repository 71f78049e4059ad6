package com.dorlelia.pos.controls;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

import net.elrozo.compose.R;

import unnamed.CallbackRunnable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LabelSource;
import unnamed.Localizer;
import unnamed.StringUtils;

/**
 * A text view that runs its validators on its text and shows their messages as its error.
 */
public class PlatformTextView extends AppCompatTextView implements LabelSource {
    public final static int DEFAULT_TYPE = 0;

    /**
     * Raw list, but textAt casts every element to Localizer, so only Localizer instances may be
     * added.
     */
    public final ArrayList validators = new ArrayList<>();

    public PlatformTextView(Context context) {
        this(context, null);
    }

    public PlatformTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlatformTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A negative location runs every validator; otherwise only those whose size() equals location
     * run. A non-blank result becomes the error, a blank one clears it.
     */
    @Override
    public final String textAt(final int location) {
        // validators is still null while the super constructor sets the initial text
        if (this.validators == null) {
            return "";
        }

        String res = "";

        for (Localizer chkElement : (ArrayList<Localizer>) validators) {
            if ((location < 0) || (chkElement.size() == location)) {
                String crtMessage = chkElement.localize(getText().toString());

                // contains is a substring test, so a message that is already part of the collected
                // text is skipped too.
                if (!res.contains(crtMessage)) {
                    res = Intrinsics.stringPlus(res, crtMessage);
                }
            }
        }

        if (!StringUtils.isBlank(res)) {
            setError(res);
        } else {
            setError(null);
        }

        return res;
    }

    @Override
    public final void setText(CharSequence text,
                              TextView.BufferType type) {
        super.setText(text, type);

        // Every text change revalidates against all validators.
        textAt(-1);
    }

    /**
     * Goes straight to the base setError, skipping the colouring and posting in the override
     * below.
     */
    public final void applyErrorText(SpannableStringBuilder text) {
        super.setError(text);

        refreshDrawableState();
    }

    @Override
    public void setError(final CharSequence error) {
        SpannableStringBuilder text = null;

        if (error != null) {
            final String errorStr = error.toString();

            // The colour spans the whole message, from 0 to its length.
            final ForegroundColorSpan fclrs = new ForegroundColorSpan(getResources().getColor(R.color.edittext_field_text));
            text = new SpannableStringBuilder(errorStr);
            text.setSpan(fclrs, 0, errorStr.length(), 0);
        }


        // The error is applied later through post rather than immediately; a null error still
        // posts, with null text.
        post(new CallbackRunnable(this,text, (byte) 14));
    }
}
