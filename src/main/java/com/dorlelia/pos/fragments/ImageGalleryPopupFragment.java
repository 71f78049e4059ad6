/*
 * Dialog that pages through a list of image ids, with a tab indicator and a close button.
 * Companion.newInstance collects each ImageAssetModel's AmsId into the arguments along with a
 * start position. onCreate reads "images" and "position" from saved state when present, otherwise
 * from the arguments, and onSaveInstanceState writes the same keys back so a recreated dialog
 * shows the same list. onViewCreated builds the pager adapter, moves to the position and links the
 * tabs; onResume sets the window width to LayoutSizes.INSTANCE.dialogWidth.
 */
package com.dorlelia.pos.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorlelia.pos.R;
import com.dorlelia.pos.models.ImageAssetModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import androidx.fragment.app.DialogFragment;
import unnamed.ImageGalleryPagerAdapter;
import unnamed.LayoutSizes;

public final class ImageGalleryPopupFragment extends DialogFragment {

    public static final Companion Companion = new Companion(0);
    /**
     * Set only in onCreate, and left null when both the saved state and the arguments are null.
     */
    public ArrayList<String> images;
    /**
     * Start page only: nothing here updates it when the user swipes, so after recreation the
     * dialog reopens on this original page.
     */
    public int position;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TextView closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority because onSaveInstanceState writes the same two keys that the
        // arguments carry.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            Serializable serializable = savedInstanceState.getSerializable("images");
            // getSerializable gives null for a missing key, and this check then throws
            // NullPointerException, so the bundle must contain "images".
            serializable.getClass();
            this.images = (ArrayList) serializable;
            this.position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        return inflater.inflate(R.layout.image_gallery_popup_layout, container, false);
    }

    @Override
    public void onResume() {
        WindowManager.LayoutParams layoutParams;
        Window window;
        super.onResume();
        Dialog dialog = getDialog();
        // Without a dialog or a window the attributes stay null, and the width is left alone.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            layoutParams = null;
        } else {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.width = LayoutSizes.INSTANCE.dialogWidth;
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // Writing the attributes back to the window is what applies the new width;
                // changing the object alone does not.
                window2.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        outState.putSerializable("images", images);
        outState.putInt("position", position);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        View findViewById = view.findViewById(R.id.imagesIndicator);
        findViewById.getClass();
        tabLayout = (TabLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.Image);
        findViewById2.getClass();
        viewPager = (ViewPager) findViewById2;
        View findViewById3 = view.findViewById(R.id.close);
        findViewById3.getClass();
        closeButton = (TextView) findViewById3;
        FragmentActivity activity = getActivity();
        // With no activity the pager gets a null adapter, and a null list is swapped for an empty
        // one.
        ImageGalleryPagerAdapter imageGalleryPagerAdapter = activity != null
                ? new ImageGalleryPagerAdapter(activity, images == null ? (List) EmptyList.INSTANCE : images)
                : null;
        ViewPager viewPager = this.viewPager;
        viewPager.getClass();
        viewPager.setAdapter(imageGalleryPagerAdapter);
        ViewPager viewPager2 = this.viewPager;
        viewPager2.getClass();
        // Runs after setAdapter so the pager already has pages to move to.
        viewPager2.setCurrentItem(position);
        TabLayout tabLayout = this.tabLayout;
        tabLayout.getClass();
        // setupWithViewPager creates one tab per pager page, which makes the tab layout serve as a
        // page indicator.
        tabLayout.setupWithViewPager(this.viewPager);
        ArrayList<String> arrayList = images;
        // images must be non-null here; with exactly one image the indicator is hidden with
        // INVISIBLE, not GONE, so it still takes up its space.
        arrayList.getClass();
        if (arrayList.size() == 1) {
            TabLayout tabLayout2 = this.tabLayout;
            tabLayout2.getClass();
            tabLayout2.setVisibility(View.INVISIBLE);
        }
        TextView textView = this.closeButton;
        textView.getClass();
        textView.setOnClickListener(v -> dismiss());
    }

    /**
     * Has no state; the int argument of the public constructor is ignored.
     */
    public static final class Companion {
        public Companion(int i) {
            this();
        }

        /**
         * Each element must be a non-null ImageAssetModel: a null element throws at
         * next.getClass(), and any other type throws ClassCastException. Given models with ids x,
         * y and z and i = 1, the dialog opens on y.
         */
        public static ImageGalleryPopupFragment newInstance(int i, ArrayList arrayList) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            it.getClass();
            while (true) {
                Iterator it2 = it;
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                next.getClass();
                arrayList2.add(((ImageAssetModel) next).AmsId);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("images", arrayList2);
            bundle.putInt("position", i);
            ImageGalleryPopupFragment imageGalleryPopupFragment = new ImageGalleryPopupFragment();
            imageGalleryPopupFragment.setArguments(bundle);
            return imageGalleryPopupFragment;
        }

        private Companion() {}
    }
}
