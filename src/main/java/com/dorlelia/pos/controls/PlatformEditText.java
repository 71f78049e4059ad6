package com.dorlelia.pos.controls;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CallbackRunnable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FieldTextWatcher;
import unnamed.FragmentDialogController;
import unnamed.LabelSource;
import unnamed.Localizer;
import unnamed.ParentAware;
import unnamed.ParentComponent;
import unnamed.PosViewUtils;
import unnamed.StringUtils;

/**
 * Edit text with validators that build its error text, an extra error drawable state, and a
 * clear-icon touch zone when clearable.
 */
public class PlatformEditText extends AppCompatEditText implements ParentAware, LabelSource {
    public final Boolean clearable;
    public final int iconWidth;
    /**
     * Merged into the drawable state while hasError is true, so backgrounds can style errors.
     */
    public static final int[] ERROR_STATE_SET = {R.attr.state_error};
    public ParentComponent parent;
    public boolean hasError;
    public ArrayList validators;
    public boolean iconTouched;
    public boolean iconPressed;

    @Override
    public final String textAt(int textViewIdx) {
        String errorReport = "";
        String current = "";
        Iterator it = validators.iterator();
        while (true) {
            if (it.hasNext()) {
                Localizer validator = (Localizer) it.next();
                if (textViewIdx < 0 || validator.size() == textViewIdx) {
                    current = validator.localize(getText().toString());
                    // Substring check: a message already contained in the report is not added
                    // again.
                    if (!errorReport.contains(current)) {
                        errorReport = Intrinsics.stringPlus(errorReport, current);
                    }
                }
            } else {
                // A blank report clears the error instead of showing it.
                if (!StringUtils.isBlank(errorReport)) {
                    setError(errorReport);
                } else {
                    setError((CharSequence) null);
                }
                return errorReport;
            }
        }
    }

    public final void addValidator(Localizer localizer) {
        // Validators run in the order they were added; duplicates are allowed.
        validators.add(localizer);
    }

    public final void clearValidators() {
        // Assigns a new list, so a list fetched earlier keeps its entries.
        validators = new ArrayList();
    }

    public final void setStyledError(SpannableStringBuilder spannableStringBuilder) {
        // Bypasses this class's setError, so hasError keeps its value; the refresh re-reads the
        // drawable state.
        super.setError(spannableStringBuilder);
        refreshDrawableState();
    }

    @Override
    public final int[] onCreateDrawableState(int i) {
        // One extra slot is reserved so mergeDrawableStates has room for the error state.
        int[] onCreateDrawableState = super.onCreateDrawableState(i + 1);
        if (hasError) {
            mergeDrawableStates(onCreateDrawableState, ERROR_STATE_SET);
        }
        return onCreateDrawableState;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.onTextChanged(charSequence, i, i2, i3);
        // Any text change, including a programmatic setText, unblocks the parent.
        if (this.parent != null) {
            ((FragmentDialogController) this.parent).unblockView();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Actions are 0 DOWN, 1 UP, 2 MOVE and 3 CANCEL; icon handling runs only while focused and
        // clearable.
        if (hasFocus() && clearable) {
            int motionEventAction = event.getAction();
            float x = event.getX();
            float y = event.getY();
            if (motionEventAction != 0) {
                if (motionEventAction != 1) {
                    if (motionEventAction != 2) {
                        // Cancel resets both flags so the next gesture starts fresh.
                        if (motionEventAction == 3) {
                            iconTouched = false;
                            iconPressed = false;
                        }
                        return super.onTouchEvent(event);
                    }
                } else if (iconPressed) {
                    // An UP while still pressed on the icon clears non-blank text and consumes the
                    // event.
                    if (!StringUtils.isBlank(getText().toString())) {
                        setText("");
                    }
                    iconPressed = false;
                    return true;
                } else if (iconTouched) {
                    iconTouched = false;
                    return true;
                } else {
                    iconTouched = false;
                }
            } else if (x >= 0.0F && x < ((float) iconWidth)) {
                iconTouched = true;
                iconPressed = true;
                return true;
            }
            // A move, or a press outside the clear icon area
            if (iconPressed && !(x >= 0.0F && x < ((float) iconWidth))) {
                iconPressed = false;
            }
            // Once a gesture starts on the icon, the rest of it is consumed.
            if (iconTouched) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setError(CharSequence errorText) {
        boolean z;
        if (errorText != null) {
            z = true;
        } else {
            z = false;
        }
        // hasError depends only on null; an empty message still counts as an error.
        hasError = z;
        SpannableStringBuilder ssb = null;
        if (errorText != null) {
            String strErrorText = errorText.toString();
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(getResources().getColor(net.elrozo.compose.R.color.edittext_field_text));
            ssb = new SpannableStringBuilder(strErrorText);
            // The colour span covers the whole message.
            ssb.setSpan(fgcspan, 0, strErrorText.length(), 0);
        }
        // Posted, so the error is applied after this call returns, on a later pass of the UI
        // thread.
        this.post(new CallbackRunnable(this, ssb, (byte) 13));
    }

    @Override
    public final void setError(CharSequence errorText, Drawable icon) {
        boolean z;
        if (errorText != null) {
            z = true;
        } else {
            z = false;
        }
        // hasError is set before super so the refresh below sees the new value.
        hasError = z;
        super.setError(errorText, icon);
        refreshDrawableState();
    }

    @Override
    public void setParent(ParentComponent parentComponent) {
        this.parent = parentComponent;
    }

    public PlatformEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.clearable = Boolean.FALSE;
        Paint paint = new Paint(1);
        PosViewUtils.dpToPixels(10);
        // Width of the clear-icon touch zone.
        this.iconWidth = PosViewUtils.dpToPixels(26);
        this.hasError = false;
        this.validators = new ArrayList();
        Rect r = new Rect();
        String close = POSApplication.getInstance().getString(R.string.icon_close);
        addTextChangedListener(new FieldTextWatcher(this, this, (byte) 1));
    }

    public PlatformEditText(Context context) {
        super(context);
        this.clearable = Boolean.FALSE;
        Paint paint = new Paint(1);
        PosViewUtils.dpToPixels(10);
        this.iconWidth = PosViewUtils.dpToPixels(26);
        this.hasError = false;
        this.validators = new ArrayList();
        Rect r = new Rect();
        String close = POSApplication.getInstance().getString(R.string.icon_close);
        addTextChangedListener(new FieldTextWatcher(this, this, (byte) 1));
    }
}
