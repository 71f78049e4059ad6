/*
 * Spinner whose selection listener is always wrapped in a ForwardingItemSelectedListener. An
 * EmptyItemSelectedListener is installed at construction. The spinner builds label text from the
 * Localizer objects held in items.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.EmptyItemSelectedListener;
import unnamed.ForwardingItemSelectedListener;
import unnamed.LabelSource;
import unnamed.Localizer;
import unnamed.ParentAware;
import unnamed.ParentComponent;

public class PlatformSpinner extends Spinner implements ParentAware, LabelSource {

    public static final int DEFAULT_VALUE = 0;
    public final ArrayList items = new ArrayList<>();


    public ParentComponent parent;

    public PlatformSpinner(Context context) {
        this(context, null);
    }

    public PlatformSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This goes through the overriding setter below, so even the default listener ends up
        // wrapped.
        setOnItemSelectedListener(new EmptyItemSelectedListener());
    }

    @Override
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(new ForwardingItemSelectedListener(this, listener, (byte) 1));
    }

    @Override
    public void setParent(ParentComponent parent) {
        this.parent = parent;
    }

    @Override
    public final String textAt(int index) {
        String text = "";
        for (Object item : items) {
            Localizer localizer = (Localizer) item;
            // A negative index includes every item; otherwise only items whose size() equals index
            // contribute. Each element must be a Localizer or the cast above throws.
            if (index >= 0 && localizer.size() != index) {
                continue;
            }
            // Each contributing item appends its localize() of the selected item's text, or of an
            // empty string when nothing is selected. If no item contributes, the result stays
            // empty.
            text = Intrinsics.stringPlus(text, localizer.localize((getSelectedItem() != null) ? getSelectedItem().toString() : ""));
        }
        return text;
    }
}
