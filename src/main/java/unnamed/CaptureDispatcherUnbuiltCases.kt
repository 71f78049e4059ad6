// Unbuilt cases moved whole and unchanged out of CaptureDispatcher (kinds no code constructs, whose bodies call
// classes/members that exist nowhere in the tree). This file stays out of the build.
package unnamed
import androidx.lifecycle.asLiveData
import android.content.res.Resources
import android.os.CancellationSignal
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.checkout.calculator.CalculatorContentV2
import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckGiftCardBalanceContentV2
import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.AsyncLiveDataWrapper
import com.dorlelia.pos.models.PSG.GiftCardResponse
import com.dorlelia.pos.models.PSG.GiftCardResult
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase as CartEditAddProductDetailsDialog
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel as CartEditAddProductDetailsViewModel
import java.math.BigDecimal
import kotlin.uuid.Uuid
// from CaptureDispatcher.kt (kind 8, line 70)
            8 -> {
                // Kind 8 treats the captured object as a Resolver and returns what it resolves for
                // the candidate's key; a captured object of any other type throws
                // ClassCastException here.
                return (captured as Resolver).resolve((value as Candidate).key)
            }

// from CaptureDispatcher.kt (kind 9, line 70)
            9 -> {
                val resources = captured as Resources
                // Kind 9 converts the candidate using the captured Resources.
                return BigDecimalConverter.convert(value as Candidate, resources)
            }

// from CaptureDispatcher.kt (kind 19, line 80)
            19 -> {
                val result = captured as CartEditRepository
                val list = value as List<*>
                var mapped: Any? = null
                // The captured result is rewrapped around the incoming list: a loaded result
                // becomes a loaded pair of that list and the result's page info, and a failed
                // result keeps only its error.
                if (result is LoadedResult) {
                    val pageInfo = result.data as PageInfo
                    mapped = LoadedResult(Pair(list, pageInfo))
                } else if (result is FailedResult) {
                    mapped = FailedResult(result.error)
                } else {
                    // A result that is neither loaded nor failed has no mapping and goes to
                    // Unreachable.noBranch.
                    Unreachable.noBranch()
                }
                return mapped
            }

// from CaptureDispatcher.kt (kind 25, line 143)
            25 -> {
                val loader = captured as CartLoader
                val uuid = value as Uuid
                val repository = loader.repository
                // Kind 25 gets the flow of the cart with the given id from the loader's
                // repository, which must be a CartRepositoryImpl, and returns it as LiveData;
                // asLiveData collects the flow only while that LiveData has active observers.
                return (repository as CartRepositoryImpl).cartFlow(uuid).asLiveData()
            }
