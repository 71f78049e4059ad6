package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty

import unnamed.ErrorResult
import unnamed.Outcome
import unnamed.SignUpRequest
import unnamed.Success

/**
 * Always succeeds and ignores the request, so previews only reach the success path.
 */
private suspend fun previewSignUpResult(request: SignUpRequest): Outcome<Unit, ErrorResult> = Success(Unit)
