package com.dorlelia.pos.fragments.consoles.refunds;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import net.elrozo.domain.covaresult.CovaResult.Success;
import unnamed.StatusResult2;

/**
 * The answer of the skip-gift-card confirmation (SKIP_GIFT_CARD_REQUEST_KEY) while the gift card step's details are
 * awaited: PaymentDetailsFetcher.onSkip registers it with the fetcher's continuation. This is the app's role of the
 * merged unnamed/MultiRoleHolder (kind 17), moved here whole; that library copy stays out of the build.
 */
public final class SkipGiftCardResultListener implements FragmentResultListener {

    public final Continuation target;

    public final PaymentDetailsFetcher payload;

    public SkipGiftCardResultListener(Continuation continuation, PaymentDetailsFetcher fetcher) {
        this.target = continuation;
        this.payload = fetcher;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        onResult(requestKey, bundle);
    }

   public void onResult(String requestKey, Bundle bundle) {
      // A missing "result" key reads as false. Only false resumes the continuation, with success
      // status "0000", and marks the fetcher as fetched; true leaves the continuation untouched
      // here.
      boolean result = bundle.getBoolean("result");
      Continuation continuation = this.target;
      PaymentDetailsFetcher fetcher = this.payload;
      if (!result) {
         Result.Companion companion = Result.Companion;
         continuation.resumeWith((Object)(new Success(new StatusResult2("0000", (Throwable)null))));
         fetcher.fetched = true;
      }
   }
}
