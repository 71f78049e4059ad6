/*
 * Handles a login button press: when AppUtils reports no required update it starts the base
 * fragment's login; otherwise it shows a long out-of-date toast and no login starts.
 */
package com.dorlelia.pos.fragments.loginfragments

import android.widget.Toast
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import unnamed.AppUtils
import unnamed.StringUtils

internal class LoginClickAction(base: LoginFragmentBase) {
  private val base: LoginFragmentBase

  init {
    this.base = base
  }

  suspend fun run() {
    if (!AppUtils.isUpdateRequired()) {
      base.DoLogin()
    } else {
      Toast.makeText(
          POSApplication.getInstance().mainActivity,
          StringUtils.getString(R.string.auth_the_version_you_are_using_is_out_of_date_and_must_be_updated),
          Toast.LENGTH_LONG
      ).show()
    }
  }
}
