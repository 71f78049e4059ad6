/*
 * Watches key events on a view and, when Enter is pressed, launches PasswordKeyPressAction for the
 * held fragment in a GlobalScope coroutine.
 */
package com.dorlelia.pos.fragments.loginfragments;

import android.view.KeyEvent;
import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineBuilders;
import kotlinx.coroutines.GlobalScope;
import unnamed.ExecutorHolder2;

public final class PasswordKeyListener implements View.OnKeyListener {
   public final LoginFragmentBase fragment;

   public PasswordKeyListener(LoginFragmentBase fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      // 0 is KeyEvent.ACTION_DOWN and 66 is KEYCODE_ENTER, so only the key-down half of Enter
      // triggers the action; the matching key-up falls through to return false.
      if (event.getAction() == 0 && event.getKeyCode() == 66) {
         GlobalScope scope = GlobalScope.INSTANCE;
         CoroutineBuilders.launchInScopeWithDefaults(scope, ExecutorHolder2.dispatcher, null, (Function2<Object, Object, Object>) (s, cont) -> new PasswordKeyPressAction(this.fragment).run((Continuation) cont), 2);
         // Returning true consumes the Enter press so the view does not handle it too; every other
         // event returns false and reaches the view normally.
         return true;
      } else {
         return false;
      }
   }
}
