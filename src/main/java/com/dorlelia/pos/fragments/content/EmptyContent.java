/*
 * A fragment that only shows the empty_content layout.
 */
package com.dorlelia.pos.fragments.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.POSFragmentBase;

public final class EmptyContent extends POSFragmentBase {

    @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.empty_content, container, false);
    }
}
