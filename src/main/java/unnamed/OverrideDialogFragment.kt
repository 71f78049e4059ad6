package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable

/**
 * The overridable multi-line notification dialog (overridable_multi_line_notification_dialog_fragment,
 * OverrideDialogBinding): a title over the validations that may be overridden. Its positive button
 * hands the validations back as the result (RESULT_KEY) under TAG, its negative button hands back
 * none; the binding sets either result and dismisses.
 */
class OverrideDialogFragment : DialogFragment() {

    companion object {
        /** The fragment-result key the dialog answers under. */
        @JvmField
        val TAG: String = "OverridableMultiLineNotificationDialog"

        /** The result's key for the overridden validations (null when the user declined). */
        @JvmField
        val RESULT_KEY: String = "OverridableMultiLineNotificationDialogResult"

        private const val TITLE_ARG = "title"
        private const val OVERRIDES_ARG = "overrides"

        /** The callers' names for TAG and RESULT_KEY. */
        @JvmStatic
        val requestKey: String get() = TAG

        @JvmStatic
        val resultKey: String get() = RESULT_KEY

        /** A dialog titled by the string resource, listing the validations that may be overridden. */
        @JvmStatic
        fun newInstance(titleRes: Int, overrides: List<*>): OverrideDialogFragment =
            OverrideDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(TITLE_ARG, titleRes)
                    putSerializable(OVERRIDES_ARG, ArrayList(overrides) as Serializable)
                }
            }
    }

    /** The validations shown, handed back as they are when the user overrides them. */
    @JvmField
    var overrides: List<*> = emptyList<Any?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrides = requireArguments().getSerializable(OVERRIDES_ARG) as? List<*> ?: emptyList<Any?>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBindingBase.inflate(inflater, container, false)
        binding.setDialogFragment(this)
        binding.title.setText(requireArguments().getInt(TITLE_ARG))
        binding.errorList.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }
}
