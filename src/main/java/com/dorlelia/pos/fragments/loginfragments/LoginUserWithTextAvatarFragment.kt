/*
 * Login screen for a user already chosen by the host activity, showing that user's name as text
 * with a password field and no picture. onCreateView binds the layout's views to fields inherited
 * from LoginFragmentBase, fills the name from the activity's selectedUser and hands the button and
 * password keys to the shared listeners. A posted runnable then focuses the password and raises
 * the keyboard, and version-update events wait until the fragment is started.
 */
package com.dorlelia.pos.fragments.loginfragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.UserLoginView
import kotlinx.coroutines.launch
import com.squareup.otto.Subscribe
import unnamed.ExecutorHolder2
import unnamed.LatestAppVersionUpdatedEvent

internal class LoginUserWithTextAvatarFragment: LoginFragmentBase() {
    init {
        this.listensToEventsWhenStarted = true
    }

    /**
     * Otto calls this for each posted LatestAppVersionUpdatedEvent while the fragment is
     * registered; only the arrival of the event matters.
     */
    @Subscribe
    fun handleLatestAppVersionUpdatedEvent(@Suppress("UNUSED_PARAMETER") unused: LatestAppVersionUpdatedEvent) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            // whenStarted suspends until the lifecycle reaches STARTED, deferring events that
            // arrive while the fragment is stopped.
            whenStarted {
                handleVersionInformation(this@LoginUserWithTextAvatarFragment)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.loginview_textuser, container, false)

        // setup the views
        username = view.findViewById(R.id.textview_user_name)
        password = view.findViewById(R.id.passwordTextUser)
        errorText =  view.findViewById(R.id.errorTextView)
        loginButton = view.findViewById(R.id.loginTextUser)
        errorText = view.findViewById(R.id.errorTextView)
        progress = view.findViewById(R.id.LoadingAnimation)

        // get value from the current activity
        val loginView = activity!! as UserLoginView
        // The cast above throws if the host activity does not implement UserLoginView.
        loginUser = loginView.selectedUser

        if (loginUser != null) {
            // get the user's name
            var _userName = loginUser!!.Username
            // An ID of zero or below, for example 0, leaves the name view empty.
            if (loginUser!!.ID <= 0) {
                _userName = ""
            }

            // set user name
            username.text = _userName

            // set focus to the password
            password.requestFocus()
        }

        loginButton.setOnClickListener(LoginClickListener(this))
        password.setOnKeyListener(PasswordKeyListener(this))

        // Give time for the UI build by doing the rest of the stuff in a Runnable
        Handler().post { focusPasswordAndShowKeyboard() }
        return view
    }

    /**
     * Runs after onCreateView returns, because it is posted to the main thread's queue.
     */
    private fun focusPasswordAndShowKeyboard() {
        // Returns early if the fragment was detached before the post ran, since requireActivity
        // would throw.
        if (activity == null)
            return

        password.requestFocus()

        val imm = requireActivity().application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(password, InputMethodManager.SHOW_IMPLICIT)
    }
}
