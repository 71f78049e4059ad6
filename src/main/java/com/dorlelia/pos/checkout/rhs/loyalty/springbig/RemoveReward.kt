/*
 * Deletes an applied reward through onDelete and updates the dialog flags from the outcome: a
 * Failure raises the error dialog, and a Success changes nothing.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.compose.runtime.MutableState
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Outcome
import unnamed.Reward
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.Unreachable

private suspend fun removeReward(
    onDelete: suspend (Reward) -> Outcome<Unit>,
    appliedReward: Reward,
    showErrorDialog: MutableState<Boolean>,
    showIsLoadingDialog: MutableState<Boolean>
){
    when(onDelete(appliedReward)){
        is Failure ->{
            showErrorDialog.value = true
        }
        is Success ->{
        }
        else ->{
            Unreachable.noWhenBranchMatched()
        }
    }
    // This is reached after either a Failure or a Success, so the loading flag is cleared
    // whichever way the delete went.
    showIsLoadingDialog.value = false
}
