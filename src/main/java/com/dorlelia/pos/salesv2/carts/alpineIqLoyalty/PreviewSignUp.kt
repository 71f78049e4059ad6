/*
 * Returns success for any sign-up request without looking at it; it is private to this file.
 */
package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty

import unnamed.ErrorResult
import net.elrozo.domain.covaresult.CovaResult
import unnamed.SignUpRequest
import net.elrozo.domain.covaresult.CovaResult.Success

private suspend fun previewSignUpResult(request: SignUpRequest): CovaResult<Unit, ErrorResult> = Success(Unit)
