/*
 * Shows release notes in a non-cancelable dialog with a close button and an update link.
 * Companion.newInstance puts the notes and the link into the fragment's arguments, and onCreate
 * reads the notes. onCreateDialog inflates and checks the layout, builds the binding, sizes the
 * window and then calls onViewCreated itself with the dialog's root. That call wires the buttons,
 * wraps the notes in an HTML page styled with the cova_grey color and OpenSans font assets, hands
 * the page to the Compose view and tracks an opened event. binding is valid from onCreateDialog
 * until onDestroyView clears it.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorlelia.pos.R;
import com.dorlelia.pos.utilities.analytics.AnalyticEventName;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class ReleaseNotesDialogFragment extends DialogFragment {

    public static final Companion companion = new Companion(0);

    /**
     * Every use calls getClass() first, so reading it after onDestroyView fails with a
     * NullPointerException.
     */
    public ReleaseNotesDialogBinding binding;

    /**
     * Filled from the KEY_RELEASE_NOTES argument in onCreate, which runs before onCreateDialog and
     * onViewCreated read it.
     */
    public String releaseNotes;

    public ReleaseNotesDialogFragment() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String notes = this.requireArguments().getString("KEY_RELEASE_NOTES");
        // getClass() throws a NullPointerException when the argument is missing, so the fragment
        // cannot start without notes.
        notes.getClass();
        this.releaseNotes = notes;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view2 = LayoutInflater.from(this.requireContext()).inflate(R.layout.release_notes_dialog, null, false);
        // composeRC always holds the ID being checked, so the error at the end names the missing
        // view. For example, if the Compose view is found but txtClose is not, the message names
        // txtClose.
        int composeRC = R.id.compose_release_notes;
        ComposeView composeRC2 = (ComposeView) ViewBindings.findChildViewById(view2, composeRC);
        if (composeRC2 != null) {
            composeRC = R.id.txtClose;
            AppCompatTextView txtClose = (AppCompatTextView) ViewBindings.findChildViewById(view2, composeRC);
            if (txtClose != null) {
                composeRC = R.id.updateNowTextView;
                AppCompatTextView updateNowTextView = (AppCompatTextView) ViewBindings.findChildViewById(view2, composeRC);
                if (updateNowTextView != null) {
                    this.binding = new ReleaseNotesDialogBinding((ConstraintLayout) view2, composeRC2, txtClose, updateNowTextView);
                    Context context = this.requireContext();
                    int themeResId = androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog;
                    Dialog dialog = new DialogBase(this, context, themeResId);
                    ReleaseNotesDialogBinding contentBinding = this.binding;
                    contentBinding.getClass();
                    dialog.setContentView(contentBinding.root);
                    Window window = dialog.getWindow();
                    window.getClass();
                    // The size comes from the whole display's metrics, not the window's. A 1920 by
                    // 1080 display gives a 1129 by 720 dialog after rounding.
                    window.setLayout(MathKt.roundToInt(Resources.getSystem().getDisplayMetrics().widthPixels / 1.7),
                            MathKt.roundToInt(Resources.getSystem().getDisplayMetrics().heightPixels / 1.5));
                    ReleaseNotesDialogBinding rootBinding = this.binding;
                    rootBinding.getClass();
                    ConstraintLayout root = rootBinding.root;
                    root.getClass();
                    // onViewCreated is called directly with the dialog's root, so the listeners
                    // and content are wired before the dialog is returned.
                    this.onViewCreated(root, savedInstanceState);
                    return dialog;
                }
            }
        }

        // Reached only when a required view is missing. If throwNullPointer returns, the method
        // returns null.
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(view2.getResources().getResourceName(composeRC)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references along with the view's lifecycle.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // Back press and touches outside no longer dismiss the dialog; txtClose calls dismiss().
        this.setCancelable(false);
        ReleaseNotesDialogBinding closeBinding = this.binding;
        closeBinding.getClass();
        closeBinding.txtClose.setOnClickListener(v -> dismiss());
        // text color as #rrggbb, without the alpha channel
        int color = this.getResources().getColor(R.color.cova_grey, this.getResources().newTheme()) & 0xffffff;
        kotlin.text.CharsKt.checkRadix(16);
        // Produces base-16 text of the masked color. For example, 0x336699 gives "336699" and a
        // textColor of "#336699".
        String hexColor = Integer.toString(color, 16);
        hexColor.getClass();
        String textColor = "#".concat(hexColor);
        String string = this.releaseNotes;
        // Throws the uninitialized-property error if onCreate never set the notes.
        if (string == null) {
            Intrinsics.throwUninitializedPropertyAccessException("releaseNotes");
            throw null;
        }
        ReleaseNotesDialogFragment.companion.getClass();
        Spanned plainTextReleaseNotes;
        String formattedReleaseNotes;
        int sdkInt = Build.VERSION.SDK_INT;
        // The flag overloads exist from API 24 on; older devices use the one-argument fromHtml and
        // toHtml. Parsing and then re-serializing turns the notes into the markup Html.toHtml
        // writes, with consecutive lines as separate paragraphs on API 24 and up.
        if (sdkInt >= 24) {
            plainTextReleaseNotes = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
        } else {
            plainTextReleaseNotes = Html.fromHtml(string);
        }

        plainTextReleaseNotes.getClass();
        if (sdkInt >= 24) {
            formattedReleaseNotes = Html.toHtml(plainTextReleaseNotes, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
        } else {
            formattedReleaseNotes = Html.toHtml(plainTextReleaseNotes);
        }

        formattedReleaseNotes.getClass();
        // trimIndent strips the common leading indentation. The page loads OpenSans regular and
        // bold from the app's assets as weights 400 and 700, and inserts textColor and the
        // re-serialized notes.
        String htmlContent = StringsKt.trimIndent("\n            <html>\n            <head>\n                <style>\n                    @font-face {\n                        font-family: 'OpenSans';\n                        src: url('file:///android_asset/fonts/OpenSans-Regular.ttf');\n                        font-weight: 400;\n                    }\n                    @font-face {\n                        font-family: 'OpenSans';\n                        src: url('file:///android_asset/fonts/OpenSans-Bold.ttf');\n                        font-weight: 700;\n                    }\n                    body {\n                        font-family: 'OpenSans', sans-serif;\n                        color: " + textColor + ";\n                    }\n                </style>\n            </head>\n            <body>\n                " + formattedReleaseNotes + "\n            </body>\n            </html>\n        ");
        ReleaseNotesDialogBinding composeBinding = this.binding;
        composeBinding.getClass();
        ComposeView composeView = composeBinding.composeReleaseNotes;
        ReleaseNotesContentKt.setReleaseNotesContent(composeView, htmlContent);
        ReleaseNotesDialogBinding updateBinding = this.binding;
        updateBinding.getClass();
        // The update link is read from the arguments at click time and handed to UrlLauncher;
        // newInstance requires it to be non-null.
        updateBinding.updateNowTextView.setOnClickListener(v -> UrlLauncher.openUrl(this, requireArguments().getString("KEY_UPDATE_LINK")));
        Analytics.Companion.getClass();
        Analytics analytics = Analytics.Companion.getInstance();
        // Each onViewCreated call tracks one ReleaseNotesDialogOpened event.
        AnalyticEvent event = new AnalyticEvent(AnalyticEventName.ReleaseNotesDialogOpened);
        analytics.getClass();
        analytics.track(event);
    }


    public static final class Companion {

        /**
         * The int argument is ignored; it only chains to the private constructor.
         */
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Only updateLink is null-checked here; releaseNotes is checked when onCreate reads it
         * back.
         */
        public static ReleaseNotesDialogFragment newInstance(String releaseNotes, String updateLink) {
            updateLink.getClass();
            Bundle args = new Bundle();
            args.putString("KEY_RELEASE_NOTES", releaseNotes);
            args.putString("KEY_UPDATE_LINK", updateLink);
            ReleaseNotesDialogFragment fragment = new ReleaseNotesDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

}
