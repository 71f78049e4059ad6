/*
 * Gets a login token by running GetTokenWithErrorResultSync on primaryExecutor through
 * withContext. The caller suspends until it finishes and receives its result.
 */
package com.dorlelia.pos.applicationServices;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.AccountsApi;
import unnamed.IAccountsApplicationService;
import unnamed.CoroutineBuilders;
import unnamed.ExecutorHolder2;

public final class AccountsApplicationService implements IAccountsApplicationService {
   public final AccountsApi provider;

   /**
    * This is the Java form of a suspend function, and $completion is the caller's continuation. It
    * returns either the result or the suspended marker, and withContext resumes the caller later
    * in the second case.
    */
   public Object getTokenWithErrorResult(String username, String password, Continuation $completion) {
      ExecutorHolder2.INSTANCE.getClass();
      return CoroutineBuilders.withContext(ExecutorHolder2.primaryExecutor, (Function2<Object, Object, Object>) (scope, cont) -> GetTokenWithErrorResultKt.GetTokenWithErrorResultSync(this, username, password, (Continuation) cont), $completion);
   }

   public AccountsApplicationService(AccountsApi provider) {
      super();
      this.provider = provider;
   }
}
