/*
 * Ties a fragment's dialog to a content view and an anchor view, disabling the anchor while
 * blocked and gathering messages from labelled views in the content tree. attach stores both views
 * and calls blockView, which rebuilds the registry by walking the content view, then disables the
 * anchor and marks the dialog cancelable when toggleEnabled is set. unblockView re-enables the
 * anchor and marks the dialog not cancelable, again only with an anchor and toggleEnabled.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDialogFragment;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.fragments.POSFragmentBase;

import java.util.ArrayList;
import java.util.Iterator;

public class FragmentDialogController implements ParentComponent {
    public View anchorView;
    public Fragment fragment;
    public boolean toggleEnabled;
    public View contentView = null;
    public ArrayList registeredViews = new ArrayList();

    public FragmentDialogController(Fragment fragment) {
        this.fragment = fragment;
    }

    private FragmentDialogController() {
    }

    public final String collectMessages(int i) {
        String str = "";
        Iterator it = this.registeredViews.iterator();
        while (it.hasNext()) {
            LabelSource labelSource = (LabelSource) it.next();
            String strTextAt = labelSource.textAt(i);
            // Adds each shown view's nonblank text at index i, skipping text already contained in
            // the result so far; entries are joined by a blank line, so "A" and "B" give "A\n\nB".
            if (!StringUtils.isBlank(strTextAt) && !str.contains(strTextAt) && labelSource.isShown()) {
                if (!StringUtils.isBlank(str)) {
                    str = str + "\n\n";
                }
                str = str + strTextAt;
            }
        }
        return str;
    }

    /**
     * Walks the tree depth first: LabelSource views are always recorded, a ParentAware view takes
     * this controller as its parent and its children are not visited, and other ViewGroups are
     * searched child by child.
     */
    public final void registerView(View view) {
        if (view instanceof LabelSource) {
            this.registeredViews.add((LabelSource) view);
        }
        if (view instanceof ParentAware) {
            ((ParentAware) view).setParent(this);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                registerView(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Fragments of neither type are left unchanged.
     */
    public final void setDialogCancelable(Boolean bool) {
        Fragment fragment = this.fragment;
        if (fragment instanceof POSFragmentBase) {
            ((POSFragmentBase) fragment).setCancelable(bool);
        } else if (fragment instanceof AppCompatDialogFragment) {
            ((AppCompatDialogFragment) fragment).setCancelable(bool);
        }
    }

    public final void unblockView() {
        View view = this.anchorView;
        if (view == null || !this.toggleEnabled) {
            return;
        }
        view.setEnabled(true);
        setDialogCancelable(Boolean.FALSE);
    }

    public final void blockView() {
        // A fresh list replaces the old one, so views registered earlier are dropped before the
        // tree is walked again.
        this.registeredViews = new ArrayList();
        View view = this.contentView;
        if (view != null) {
            registerView(view);
        }
        View view2 = this.anchorView;
        if (view2 == null || !this.toggleEnabled) {
            return;
        }
        view2.setEnabled(false);
        setDialogCancelable(Boolean.TRUE);
    }

    public final void attach(View view, View view2) {
        this.anchorView = view2;
        this.contentView = view;
        blockView();
    }
}
