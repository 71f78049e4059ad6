package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.R
import java.io.Serializable

/**
 * The overridable multi-line notification dialog (overridable_multi_line_notification_dialog_fragment,
 * OverrideDialogBinding): a title over the validations that may be overridden, each listed in words.
 * Override (the binding's callback 1, its negativeButton) hands the validations back as the result
 * (RESULT_KEY) under TAG, Cancel (callback 2, its positiveButton) hands back none; the binding sets
 * either result and dismisses.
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
        binding.errorList.adapter = FoundAdapter(overrides)
        return binding.root
    }

    /** The list's rows (overridable_multi_line_notification_dialog_recycler_adapter_holder): each validation in words. */
    private class FoundAdapter(private val found: List<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = found.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.overridable_multi_line_notification_dialog_recycler_adapter_holder, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = words(holder.itemView, found[position])
        }

        /** The kinds the analytics name (OverrideAnalytics.describeOverrides); any other by its name. */
        private fun words(view: View, state: Any?): String = when {
            state == ItemState.PurchaseLimit.INSTANCE -> view.context.getString(R.string.overrides_found_purchase_limit)
            state == ItemState.FloorPrice.INSTANCE -> view.context.getString(R.string.overrides_found_floor_price)
            state == ItemState.Transient.INSTANCE -> view.context.getString(R.string.overrides_found_invoice_discount)
            state == ItemState.Restricted.INSTANCE -> view.context.getString(R.string.overrides_found_not_verified)
            state is DateRangeItemState -> view.context.getString(
                when (state.reason) {
                    DateRangeReason.DobMissing.INSTANCE -> R.string.overrides_found_dob_missing
                    DateRangeReason.CaregiverDobMissing.INSTANCE -> R.string.overrides_found_caregiver_dob_missing
                    DateRangeReason.CaregiverUnderage.INSTANCE -> R.string.overrides_found_caregiver_underage
                    else -> R.string.overrides_found_underage
                }
            )
            state is CustomerPrescriptionValidationOverride -> view.context.getString(R.string.overrides_found_prescription)
            else -> state.toString()
        }
    }
}
