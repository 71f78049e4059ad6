/*
 * Provides a non-cancelable loading dialog that shows an optional prompt and reports each close to
 * a MessageBoxCallback. Instances from create start with autoDismiss false and stay up until
 * dismiss; any instance with autoDismiss true, including one the system rebuilds with the
 * no-argument constructor, dismisses itself in onStart. withLoadingContent wraps a suspend block
 * between show and dismiss.
 */
package com.dorlelia.pos.fragments.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorlelia.pos.R
import unnamed.DialogBase
import androidx.fragment.app.DialogFragment
import unnamed.LoadingContentBinding

/**
 * A simple progress dialog that displays a loading prompt.
 */
class LoadingContent  : DialogFragment() {

     /**
      * False only for instances made by create; dismiss sets it back to true, so a dialog started
      * again after dismissal closes itself at once.
      */
     private var autoDismiss = true

     companion object {

        /** The tag the dialog is shown under. */
        val TAG: String = LoadingContent::class.java.simpleName

        /**
         * The prompt travels in the arguments bundle under "prompt"; null is allowed and shows no
         * text.
         */
        fun create(prompt: String?): LoadingContent {
            return LoadingContent().apply {
                arguments = Bundle().apply {
                    putString("prompt", prompt)
                }
                this.autoDismiss = false
            }
        }


        /**
         * Shows the loader while block runs and dismisses it afterwards, also when block
         * throws.
         */
        suspend fun <T> withLoadingContent(manager: FragmentManager, block: suspend () -> T): T =
            LoadingContent.create(null).run {
                // show commits a fragment transaction, so block can start before the dialog is on
                // screen.
                this.show(manager, LoadingContent::class.java.simpleName)
                try {
                    block()
                } finally {
                    this.dismiss()
                }
            }

    }

    private var _binding: LoadingContentBinding? = null

    private val binding get() = _binding

    /**
     * Uses the fragment's child fragment manager and the tag "loading", not TAG; a null fragment
     * does nothing.
     */
    fun showInFragment(fragment: Fragment?) {
        if (fragment != null) {
            val fragmentManager = fragment.childFragmentManager
            show(fragmentManager, "loading")
        }
    }

    override fun dismiss() {
        // Without an attached activity the fragment removal is skipped, yet the flag reset and the
        // callback below still run.
        if (activity != null) {
            super.dismissAllowingStateLoss()
        }
        autoDismiss = true
        // The callback gets TRUE on every dismiss call, including the automatic one from onStart.
        callback?.onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over arguments, so a restored dialog keeps the prompt written in
        // onSaveInstanceState.
        val args = savedInstanceState ?: arguments
        if (args != null) {
            prompt = args.getString("prompt")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogBase(this, requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Assumes a dialog exists, and stops touches outside it from closing it.
        dialog!!.setCanceledOnTouchOutside(false)
        val rootView = inflater.inflate(R.layout.loading_content, container, false)
        _binding = LoadingContentBinding.bind(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("prompt", prompt)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        if (autoDismiss)
            dismiss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses cannot cancel it either; only dismiss closes it.
        isCancelable = false
        super.onViewCreated(view, savedInstanceState)
        binding!!.txtLoadingPrompt.text = prompt
    }

    var callback: MessageBoxCallback? = null

    private var prompt: String? = ""
}
