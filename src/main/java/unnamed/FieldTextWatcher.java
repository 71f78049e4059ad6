/*
 * Watches an edit field and, depending on mode, updates companion views or errors as its text
 * changes. In mode 0 the watcher serves an inventory tab search box: each change shows the holder
 * view and wires its click, and an empty box hides it again. In mode 1 the holder field's text
 * becomes the target field's error on each change. In mode 2 the watcher drives the product
 * library search: it toggles the search icon, clear button and result count, drops stale
 * scanned-package data and pushes the text to the view model. Any other mode shows the holder only
 * while the target is focused and not empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.fragments.content.InventoryProductTabBase;
import com.dorlelia.pos.fragments.dialogs.EditCustomerViewModel;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FieldTextWatcher implements TextWatcher {
    public final Object holder;
    public final Object target;
    public final byte mode;

	/**
	 * Target comes first here; the TextView overload below takes the holder first.
	 */
	public FieldTextWatcher(Object target, Object holder, byte mode) {
	    this.mode = mode;
	    this.target = target;
	    this.holder = holder;
	}

	/**
	 * The TextView is the holder whose visibility changes and the EditText is the target whose
	 * focus is checked.
	 */
	public FieldTextWatcher(TextView view, EditText text, byte mode) {
	    this.mode = mode;
	    this.holder = view;
	    this.target = text;
	}

    /**
     * The product library's search field watcher (mode 2): the library is the target and its
     * clear-search button the holder.
     */
    public FieldTextWatcher(ProductLibraryContent content, TextView clearSearchButton) {
        this(content, clearSearchButton, (byte) 2);
    }

    private final void afterTextChangedDefault(Editable editable) {}

    private final void beforeTextChangedDefault(int start, int count, int after, CharSequence sequence) {}

    private final void onTextChangedDefault(int start, int before, int count, CharSequence sequence) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
            	
                // Reads the tab's own search box rather than the given Editable; the holder is
                // hidden here and shown again by onTextChanged.
                if (((InventoryProductTabBase)this.target).get_searchTextBox().getText().toString().length() == 0) {
                    ((TextView)this.holder).setVisibility(View.GONE);
                    return;
                }
                return;
            
            case 1:
            	
                return;
            
            case 2: {
            	
                // Blank text disables the search icon and hides the clear button, and non-blank
                // text does the reverse.
                boolean bl = StringUtils.isBlank(editable.toString());
                ProductLibraryContent content = (ProductLibraryContent)this.target;
                TextView textView = content._searchIcon;
                textView.setEnabled(!bl);
                ((TextView)this.holder).setVisibility(bl ? View.GONE : View.VISIBLE);
                if (bl) {
                    View resultCount = content._resultCount;
                    // _resultCount can be null, in which case hiding it is skipped.
                    if (resultCount != null) {
                        resultCount.setVisibility(View.GONE);
                    }
                }
                // For example, if the package label is "ABC" and the text becomes "AB", the
                // scanned data is cleared and does not return when the text goes back to "ABC".
                MetrcPackageOption searchData = content.scannedRetailIdPackageSearchData;
                String text = editable.toString();
                // Keep the scanned package only while the search text still matches it.
                content.scannedRetailIdPackageSearchData = searchData != null && Intrinsics.areEqual(searchData.label, text) ? searchData : null;
                // The view model receives every change, blank or not.
                content.getViewModel().getSearchText().setValue(editable.toString());
                return;
            }
            
            default: {
            	
                boolean focused = ((EditText)this.target).isFocused();
                TextView textView = (TextView)this.holder;
                int n;
                if (focused) {
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the holder keeps its layout
                    // space while hidden; focused with "a" shows it, and unfocused with "a" hides
                    // it.
                    n = editable.toString().length() > 0 ? 0 : 4;
                } else {
                    n = 4;
                }
                textView.setVisibility(n);
                return;
            }
            
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        // No mode reacts before the text changes.
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (this.mode) {
            case 0: {
                TextView textView = (TextView)this.holder;
                // Every change shows the holder again and attaches a new click listener bound to
                // the same tab.
                textView.setVisibility(View.VISIBLE);
                textView.setOnClickListener(new InventoryTabSearchClickListener((InventoryProductTabBase)this.target, (byte)1));
                return;
            }
            
            case 1: {
                // The result of the holder's textAt(-1) becomes the target's error, and a blank
                // result clears the error with null.
                String error = ((PlatformEditText)this.holder).textAt(-1);
                boolean blank = StringUtils.isBlank(error);
                PlatformEditText editText = (PlatformEditText)this.target;
                if (!blank) {
                    editText.setError(error);
                } else {
                    editText.setError(null);
                }
                return;
            }
            
            // Mode 2 acts only in afterTextChanged, and modes above 2 do nothing here.
            case 2: 
                return;
            
            
        }
    }

}
