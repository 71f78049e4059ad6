/*
 * Turns a click into a coroutine on GlobalScope that runs LoginClickAction for the held fragment
 * on ExecutorHolder2.dispatcher, so onClick returns at once.
 */
package com.dorlelia.pos.fragments.loginfragments;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineBuilders;
import kotlinx.coroutines.GlobalScope;
import unnamed.ExecutorHolder2;

public final class LoginClickListener implements View.OnClickListener {
   public final LoginFragmentBase fragment;

   public LoginClickListener(LoginFragmentBase fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      GlobalScope scope = GlobalScope.INSTANCE;
      // A new LoginClickAction is built for each click, and GlobalScope ties the coroutine to no
      // fragment lifecycle.
      CoroutineBuilders.launchInScopeWithDefaults(scope, ExecutorHolder2.dispatcher, null, (Function2<Object, Object, Object>) (s, cont) -> new LoginClickAction(this.fragment).run((Continuation) cont), 2);
   }
}
