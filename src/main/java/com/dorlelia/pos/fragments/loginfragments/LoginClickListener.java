package com.dorlelia.pos.fragments.loginfragments;

import android.view.View;

import unnamed.CheckoutSupportUtils;
import unnamed.CoroutineScopes;
import unnamed.ExecutorHolder2;

public final class LoginClickListener implements View.OnClickListener {
   public final LoginFragmentBase fragment;

   public LoginClickListener(LoginFragmentBase fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The login runs as a coroutine in the shared CoroutineScopes.INSTANCE, not in a scope of
      // the fragment, and onClick returns at once.
      CoroutineScopes scope = CoroutineScopes.INSTANCE;
      CheckoutSupportUtils.launchInScopeWithDefaults(scope, ExecutorHolder2.dispatcher, null, new LoginFragmentBase$Login_Click$onClick$1(this.fragment, null), 2);
   }
}
