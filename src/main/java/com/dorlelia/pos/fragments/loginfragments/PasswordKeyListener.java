package com.dorlelia.pos.fragments.loginfragments;

import android.view.KeyEvent;
import android.view.View;

import unnamed.CheckoutSupportUtils;
import unnamed.CoroutineScopes;
import unnamed.ExecutorHolder2;

public final class PasswordKeyListener implements View.OnKeyListener {
   public final LoginFragmentBase fragment;

   public PasswordKeyListener(LoginFragmentBase fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      // Action 0 is ACTION_DOWN and key 66 is ENTER, so a single Enter press launches login once;
      // the key-up event is ignored.
      if (event.getAction() == 0 && event.getKeyCode() == 66) {
         CoroutineScopes scope = CoroutineScopes.INSTANCE;
         CheckoutSupportUtils.launchInScopeWithDefaults(scope, ExecutorHolder2.dispatcher, null, new LoginFragmentBase$Password_KeyPress$onKey$1(this.fragment, null), 2);
         // Returning true consumes the Enter key so the field does not also handle it.
         return true;
      } else {
         return false;
      }
   }
}
