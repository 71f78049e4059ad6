/*
 * Shows a modal message box with a title, an optional message, optional icon texts and
 * true/false/close controls, and reports the choice through a MessageBoxCallback. Settings move
 * from factory-built arguments (or saved state) into fields in onCreate, are written back in
 * onSaveInstanceState, and are applied to the inflated views in onViewCreated. Each control ends
 * in closeWith, which dismisses and then notifies the listener. Resource ids of 0 or less mean
 * "not set", so the factories pass -1 for parts they leave out. showInParent adds the box only
 * once the parent is started and holds no other box under the same tag.
 */
package com.dorlelia.pos.fragments.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.R
import kotlinx.coroutines.launch
import net.elrozo.compose.R.color
import androidx.fragment.app.DialogFragment
import unnamed.ExecutorHolder2
import unnamed.DialogBase

open class MessageBoxFragmentBase : DialogFragment() {
    
    /**
     * The result passed to the listener: TRUE from the true button, FALSE from the false button,
     * CANCEL from the close text. Each value prints as "True", "False" or "Cancel".
     */
    enum class MessageBoxClosedValue {
        TRUE {
            override fun toString(): String {
                return "True"
            }
        },
        FALSE {
            override fun toString(): String {
                return "False"
            }
        },
        CANCEL {
            override fun toString(): String {
                return "Cancel"
            }
        },
    }
    
    var iconTitleView: TextView? = null
    var trueButton: Button? = null
    var falseButton: Button? = null
    protected var titleView: TextView? = null
    protected var messageView: TextView? = null
    private var closeView: TextView? = null
    protected var trueRes: Int = 0
    private var iconTitleRes: Int = 0
    protected var falseRes: Int = 0
    var titleRes: Int = 0
    var message: String? = null
    var closable: Boolean = false
    var showFalseButton: Boolean = true

    protected var iconWithTitleView: TextView? = null
    private var iconWithTitleRes: Int = 0

    protected open fun confirm() {
        closeWith(MessageBoxClosedValue.TRUE)
    }

    /**
     * Once state is saved, a dismiss would fail, so the dialog is left open, but the listener is
     * still called with the value either way.
     */
    fun closeWith(value: MessageBoxClosedValue) {
        if (!isStateSaved) {
            super.dismiss()
        }
        listener?.onMessageBoxClosed(value, null)
    }

    /**
     * This is not written to the saved bundle, so a fragment recreated from saved state has a null
     * listener until a caller sets it again, and its result is dropped.
     */
    @JvmField var listener: MessageBoxCallback? = null
    
    init {
        // The box starts non-cancelable, and onViewCreated widens this to the closable setting.
        isCancelable = false
    }

    
    /**
     * Restore state from the saved bundle, or from the arguments on first creation
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // A saved state wins over the arguments; keys missing from the chosen bundle read as 0,
        // null or false, except Closable, which keeps its current value.
        val bundle = savedInstanceState ?: arguments
        bundle?.let {
            titleRes = it.getInt("title")
            message = it.getString("message")
            trueRes = it.getInt("true")
            falseRes = it.getInt("false")
            iconTitleRes = it.getInt("IconTitle")
            iconWithTitleRes = it.getInt("IconWithTitle")
            showFalseButton = it.getBoolean("ShouldShowFalseButton")
            // The factory bundles never put Closable, so a box built by them starts with closable
            // false.
            closable = it.getBoolean("Closable", closable)
        }
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogBase(this, requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.messagebox_base_layout, container, false)
    }

    /**
     * Keep all state in a Bundle for automatic saving
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("title", titleRes)
        outState.putString("message", message)
        outState.putInt("true", trueRes)
        outState.putInt("false", falseRes)
        outState.putInt("IconTitle", iconTitleRes)
        outState.putInt("IconWithTitle", iconWithTitleRes)
        outState.putBoolean("ShouldShowFalseButton", showFalseButton)
        outState.putBoolean("Closable", closable)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // assign views
        trueButton = view.findViewById(R.id.btnTrue)
        falseButton = view.findViewById(R.id.btnFalse)
        titleView = view.findViewById(R.id.title)
        messageView = view.findViewById(R.id.Message)
        closeView = view.findViewById(R.id.txtClose)
        iconTitleView = view.findViewById(R.id.iconTitle)
        iconWithTitleView = view.findViewById(R.id.iconWithTitle)

        // set view values
        if (titleRes > 0) {
            // Only a positive id is looked up, so the -1 and 0 defaults leave the layout's text in
            // place.
            titleView!!.text = getString(titleRes)
        }

        if (!message.isNullOrEmpty()) {
            messageView!!.text = message
            messageView!!.visibility = View.VISIBLE
        } else {
            messageView!!.visibility = View.GONE
        }

        // The buttons are only shown here, never hidden. For example, newInstance(title, msg, ok,
        // -1) fills and shows the true button but skips the false one.
        if (trueRes > 0) {
            trueButton!!.text = getString(trueRes)
            trueButton!!.visibility = View.VISIBLE
        }

        if (falseRes > 0) {
            falseButton!!.text = getString(falseRes)
            falseButton!!.visibility = View.VISIBLE
        }

        if (iconTitleRes > 0) {
            iconTitleView!!.text = getString(iconTitleRes)
            iconTitleView!!.visibility = View.VISIBLE

            // Only the icon_times_circle icon gets red text, and every other icon keeps its layout
            // colour.
            if (iconTitleRes == R.string.icon_times_circle) iconTitleView!!.setTextColor(resources.getColor(color.red))
        }

        if (iconWithTitleRes > 0) {
            iconWithTitleView!!.text = getString(iconWithTitleRes)
            iconWithTitleView!!.visibility = View.VISIBLE
        }

        if (closable) {
            closeView!!.visibility = View.VISIBLE
        }

        // This runs after the falseRes block, so a false button filled above is still hidden when
        // showFalseButton is false.
        if (!showFalseButton) {
            falseButton!!.visibility = View.GONE
        }

        // set controls
        falseButton!!.setOnClickListener { closeWith(MessageBoxClosedValue.FALSE) }
        trueButton!!.setOnClickListener { confirm() }
        closeView!!.setOnClickListener { closeWith(MessageBoxClosedValue.CANCEL) }
        
        // allow backing out
        isCancelable = closable
    }
    
    /**
     * Safe way to show:
     */
    fun showInParent(parent: Fragment?) {
        // A null parent shows nothing, and no callback is fired.
        if (parent != null) {
            
            val ctx = parent.lifecycleScope
            val popupTag = "messageBox"
            ctx.launch(ExecutorHolder2.dispatcher) {
                // This suspends until the parent is at least STARTED, so show is not called while
                // the parent is stopped.
                parent.whenStarted {
                    // skip if the parent already holds a message box
                    if (parent.childFragmentManager.findFragmentByTag(popupTag) == null) {
                        this@MessageBoxFragmentBase.show(parent.childFragmentManager, popupTag)
                    }
                }
            }
        }
    }

    companion object Factory {

        /**
         * IconWithTitle is always -1 and Closable is never put, so factory-built boxes have no
         * icon-with-title text and no close control.
         */
        fun buildArguments(
            titleRes: Int,
            trueRes: Int,
            falseRes: Int,
            showFalseButton: Boolean,
            iconTitleRes: Int,
            message: String?
        ) = Bundle().apply {
            putInt("title", titleRes)
            putString("message", message)
            putInt("true", trueRes)
            putInt("false", falseRes)
            putInt("IconTitle", iconTitleRes)
            putInt("IconWithTitle", -1)
            putBoolean("ShouldShowFalseButton", showFalseButton)

        }

        fun newInstance(
            titleRes: Int,
            trueRes: Int,
            falseRes: Int,
            showFalseButton: Boolean,
            iconTitleRes: Int,
            message: String?
        ) = MessageBoxFragmentBase().apply {
            arguments = buildArguments(
                titleRes,
                trueRes,
                falseRes,
                showFalseButton,
                iconTitleRes,
                message
            )
        }

        /**
         * showFalseButton is always true here, and the default iconTitleRes of -1 leaves the icon
         * title hidden.
         */
        fun newInstanceWithMessage(
            titleRes: Int,
            message: String?,
            trueRes: Int,
            falseRes: Int,
            iconTitleRes: Int = -1
        ) = newInstance(titleRes, trueRes, falseRes, true, iconTitleRes, message)

        /**
         * The form most callers use: a title, a message and the two button texts. A falseRes of -1
         * leaves the false button out.
         */
        fun newInstance(
            titleRes: Int,
            message: String?,
            trueRes: Int,
            falseRes: Int
        ) = newInstanceWithMessage(titleRes, message, trueRes, falseRes)
    }
}
