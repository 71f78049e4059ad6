/*
 * Login screen for signing in a user who is not listed, by typing a name and a password.
 * onCreateView inflates the layout, stores the fields, button, error text and spinner in
 * properties inherited from LoginFragmentBase, and focuses the name field. Login is then started
 * by the button's click listener or by the password field's key listener. A latest-app-version
 * event triggers the inherited version-information handling.
 */
package com.dorlelia.pos.fragments.loginfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.dorlelia.pos.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.squareup.otto.Subscribe
import unnamed.LatestAppVersionUpdatedEvent

class LoginNoUserFragment : LoginFragmentBase() {

    init {
        listensToEventsWhenStarted = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.loginview_otheruser, container, false)

        // These properties come from LoginFragmentBase; the listeners below receive this fragment
        // and can reach them through it.
        username = view.findViewById(R.id.nameOtherUser)
        password = view.findViewById(R.id.passwordOtherUser)
        errorText = view.findViewById(R.id.errorTextView)
        progress = view.findViewById(R.id.LoadingAnimation)
        loginButton = view.findViewById(R.id.loginOtherUser)

        username!!.requestFocus()

        loginButton!!.setOnClickListener(LoginClickListener(this))

        password!!.setOnKeyListener(PasswordKeyListener(this))

        return view
    }
    @Subscribe
    fun handleLatestAppVersionUpdatedEvent(event: LatestAppVersionUpdatedEvent?) {
        // The event can arrive while the fragment is not started; whenStarted suspends the block
        // until the lifecycle is at least STARTED, so the version handling runs only then.
        lifecycleScope.launch(Dispatchers.Main) {
            this@LoginNoUserFragment.whenStarted {
                handleVersionInformation(this@LoginNoUserFragment)
            }
        }
    }

}
