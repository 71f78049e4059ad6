/*
 * Starts the base fragment's login directly, without the required-update check LoginClickAction
 * performs.
 */
package com.dorlelia.pos.fragments.loginfragments

internal class PasswordKeyPressAction(base: LoginFragmentBase) {
  private val base: LoginFragmentBase

  init {
    this.base = base
  }

  suspend fun run() {
    base.DoLogin()
  }
}
