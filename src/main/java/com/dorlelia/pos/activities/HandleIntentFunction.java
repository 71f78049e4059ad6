/*
 * Kotlin three-argument function that casts each argument to String and returns the result of
 * MainActivity$handleIntent$1.logPushLifecycleStage.
 */
package com.dorlelia.pos.activities;

import kotlin.jvm.functions.Function3;

public final class HandleIntentFunction implements Function3 {

	@Override
	public final Object invoke(Object second, Object third, Object fourth) {
		return MainActivity$handleIntent$1.logPushLifecycleStage((String) second, (String) third, (String) fourth);
	}
}
