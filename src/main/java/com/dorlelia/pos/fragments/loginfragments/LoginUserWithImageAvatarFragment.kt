/*
 * Login screen for a user already chosen by the host activity, showing that user's picture, name
 * and a password field. onCreateView binds the layout's views to fields inherited from
 * LoginFragmentBase and fills them from the activity's selectedUser. It hands the login button and
 * password keys to LoginClickListener and PasswordKeyListener. A posted runnable then focuses the
 * password and shows the keyboard, and version-update events run only once the fragment is
 * started.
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
import unnamed.PosViewUtils

// Shows the user's picture as the avatar.
internal class LoginUserWithImageAvatarFragment: LoginFragmentBase() {
    init {
        this.listensToEventsWhenStarted = true
    }

    /**
     * Otto calls this for each posted LatestAppVersionUpdatedEvent while the fragment is
     * registered; the event's contents are ignored.
     */
    @Subscribe
    fun handleLatestAppVersionUpdatedEvent(@Suppress("UNUSED_PARAMETER") unused: LatestAppVersionUpdatedEvent) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            // whenStarted suspends until the lifecycle is at least STARTED, so an event arriving
            // while stopped is handled only after a restart.
            whenStarted {
                handleVersionInformation(this@LoginUserWithImageAvatarFragment)
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.loginview_avataruser, container, false)

        // the user image
        imageAvatarUser = view.findViewById(R.id.imageAvatarUser)
        username = view.findViewById(R.id.nameAvatarUser)
        password = view.findViewById(R.id.passwordAvatarUser)
        loginButton = view.findViewById(R.id.loginAvatarUser)
        progress = view.findViewById(R.id.LoadingAnimation)
        errorText = view.findViewById(R.id.errorTextView)

        // get value from the current activity
        val loginView = activity!! as UserLoginView
        // The cast above throws if the host activity does not implement UserLoginView.
        loginUser = loginView.selectedUser

        if (loginUser != null) {
            var _userName = loginUser!!.Username
            // A user with an ID of zero or below, such as 0 or -1, gets an empty name field
            // instead of their Username.
            if (loginUser!!.ID <= 0) {
                _userName = ""
            }

            // set user name text-view
            username.text = _userName

            // set focus to password
            password.requestFocus()

            // fill the image
            val apiUser = loginUser!!.APIUser
            // Only a user with both an APIUser and a Picture gets an image; it is requested at 200
            // by 200, and any exception from loading is printed so the view still builds.
            if (apiUser != null && apiUser.Picture != null) {
                try {
                    PosViewUtils.loadAvatar(imageAvatarUser, apiUser.getPictureURL(200, 200), false, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        loginButton.setOnClickListener(LoginClickListener(this))
        password.setOnKeyListener(PasswordKeyListener(this))

        // Give time for the UI build by doing the rest of the stuff in a Runnable
        Handler().post { focusPasswordAndShowKeyboard() }
        return view
    }

    /**
     * Runs from the Handler post, after onCreateView has returned on the main thread, so the
     * password view is already part of the layout.
     */
    private fun focusPasswordAndShowKeyboard() {
        // The fragment may have been detached before the posted runnable runs, and requireActivity
        // would then throw.
        if (activity == null)
            return

        password.requestFocus()

        val imm = requireActivity().application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(password, InputMethodManager.SHOW_IMPLICIT)
    }

}
