/*
 * Renders an AlpineIQ loyalty card in the cart that loads the customer's wallet and shows loading,
 * fetch-error, sign-up or points-and-rewards states. AlpineIqCartView holds the Compose state and
 * starts loadAlpineIqPoints whenever the customer, the cart discount count or a refresh counter
 * changes. The loader calls fetchWalletWithStaleRetry, which may fetch a second time when the
 * points have not yet moved the way a recent cart change predicts. The discount and sign-up dialog
 * callbacks bump the refresh counter so the wallet reloads afterwards. A request counter plus a
 * customer-id check keep a slow, outdated load from overwriting newer state.
 */
@file:OptIn(ExperimentalGlideComposeApi::class, ExperimentalUuidApi::class)

package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.dorlelia.pos.R
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.delay
import unnamed.AlpineIqDiscountsDialog
import unnamed.SignCustomerCmd as AlpineIqSignUpCmd
import unnamed.AlpineIqSignUpDialog
import unnamed.CustomerId
import unnamed.DecimalValue
import unnamed.CustomerAccount4 as DomainRecord
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.LoyaltyAudience as ImageSource
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService
import unnamed.LoyaltyWallet
import unnamed.PosTheme
import net.elrozo.domain.covaresult.Result2
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.TryAddAlpineIqDiscountCmd
import unnamed.WalletResponse
import unnamed.displayName
import unnamed.toDisplayNumber

/**
 * Chooses one card per LoyaltyState inside PosTheme; the caller supplies all data and callbacks
 * and no state is held here.
 */
@Composable
fun AlpinePointsSummary(
    state: LoyaltyState,
    points: BigDecimal,
    rewards: List<ImageSource>,
    rewardCount: Int,
    onRefresh: () -> Unit,
    onSignUpClick: () -> Unit,
    onDiscountsClick: () -> Unit
) {
    PosTheme {
        // Idle maps to the fetch-error card with a retry that calls onRefresh, and Failure maps to
        // the sign-up card; each of the four instances has its own branch.
        when (state) {
            LoyaltyState.Loading.instance -> LoadingCard()
            LoyaltyState.Idle.instance -> FetchPointsErrorCard(onRetry = onRefresh)
            LoyaltyState.Failure.instance -> NotAlpineCustomerCard(onSignUpClick = onSignUpClick)
            LoyaltyState.Success.instance -> AlpineRewardsView(
                points = points,
                loyaltyRewards = rewards,
                rewardCount = rewardCount,
                onRewardClicked = onDiscountsClick
            )
        }
    }
}

/**
 * Owns the loyalty state for the cart's customer and wires it to the summary card and the two
 * dialogs. When domainCustomer is null nothing is drawn and no load starts, but the remembered
 * values below are kept for the next customer.
 */
@Composable
fun AlpineIqCartView(
    domainCustomer: DomainRecord?,
    loyaltyTitle: String?,
    points: DecimalValue,
    loyaltyRewards: List<ImageSource>,
    loyaltyService: LoyaltyGatewayDataService,
    onApplyToCartEffect: suspend (TryAddAlpineIqDiscountCmd) -> Result2<*, *>,
    onAlpineIqSignUpClick: suspend (AlpineIqSignUpCmd) -> Result2<*, *>,
    numberOfCartDiscounts: Int
) {
    // These holders are not keyed by customer, so when the customer changes the last points and
    // rewards stay visible until the new load sets Loading and then its own result.
    val showDiscountsDialog = remember { mutableStateOf(false) }
    val showSignUpDialog = remember { mutableStateOf(false) }
    val state = remember { mutableStateOf<LoyaltyState>(LoyaltyState.Loading.instance) }
    val loyaltyPoints = remember { mutableStateOf(BigDecimal.ZERO) }
    val discountTemplates = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
    val audiences = remember { mutableStateOf<List<ImageSource>>(emptyList()) }
    // Bumped by the retry button and by both dialog callbacks; being a key of the load effect,
    // each increment restarts the load.
    val refreshKey = remember { mutableIntStateOf(0) }
    // Incremented at the start of every load; a load whose captured id no longer equals this value
    // discards its result.
    val loadRequestCounter = remember { mutableIntStateOf(0) }

    if (domainCustomer != null) {
        val customer = domainCustomer.customer
        val customerId = customer.id
        val currentCustomerId = rememberUpdatedState(CustomerId(customerId))
        // Keyed by customer id so a new customer starts with no expected direction and a rewards
        // baseline taken from that customer's first composition.
        val expectedPointsDirection = remember(customerId) { mutableStateOf(ExpectedPointsDirection.None) }
        // Starts at the current rewards size, so the effect below sees no change on first
        // composition; loadAlpineIqPoints later moves this baseline to the latest size.
        val rewardsCount = remember(customerId) { mutableIntStateOf(loyaltyRewards.size) }

        // When the size equals the baseline neither branch runs and any direction already set, for
        // example by a successful discount, is kept.
        LaunchedEffect(CustomerId(customerId), loyaltyRewards.size) {
            // A change in the cart's rewards tells in which direction the points are going to move
            when {
                loyaltyRewards.size > rewardsCount.intValue ->
                    expectedPointsDirection.value = ExpectedPointsDirection.Decrease
                loyaltyRewards.size < rewardsCount.intValue ->
                    expectedPointsDirection.value = ExpectedPointsDirection.Increase
            }
        }

        // Restarting on numberOfCartDiscounts reloads the wallet after any cart discount change;
        // LaunchedEffect also cancels the running load when a key changes.
        LaunchedEffect(CustomerId(customerId), numberOfCartDiscounts, refreshKey.intValue) {
            // The pre-increment value is captured, so a load started as request 4 only applies its
            // result while the counter is still 4.
            val requestId = ++loadRequestCounter.intValue
            loadAlpineIqPoints(
                loyaltyRewards,
                loyaltyService,
                state,
                loyaltyPoints,
                expectedPointsDirection,
                rewardsCount,
                loadRequestCounter,
                currentCustomerId,
                audiences,
                discountTemplates,
                requestId,
                customerId
            )
        }

        // rewardCount is the number of discount templates from the wallet, while rewards are the
        // wallet audiences shown as images.
        AlpinePointsSummary(
            state = state.value,
            points = loyaltyPoints.value,
            rewards = audiences.value,
            rewardCount = discountTemplates.value.size,
            onRefresh = { refreshKey.intValue++ },
            onSignUpClick = { showSignUpDialog.value = true },
            onDiscountsClick = { showDiscountsDialog.value = true }
        )

        // The dialog gets both the wallet points and the points passed in by the caller, plus the
        // cart's rewards and the loaded templates.
        if (showDiscountsDialog.value) {
            AlpineIqDiscountsDialog(
                customerId,
                customer.displayName(),
                customer.loyaltyAccount,
                loyaltyPoints.value,
                audiences.value,
                points,
                loyaltyRewards,
                discountTemplates.value,
                { showDiscountsDialog.value = false },
                { cmd: TryAddAlpineIqDiscountCmd ->
                    onDiscountSelected(
                        onApplyToCartEffect,
                        expectedPointsDirection,
                        refreshKey,
                        showDiscountsDialog,
                        cmd
                    )
                }
            )
        }

        // Sign-up uses the customer record and loyaltyTitle; on success the refresh inside
        // onSignUp reloads the wallet, which may then yield Success.
        if (showSignUpDialog.value) {
            AlpineIqSignUpDialog(
                customer,
                loyaltyTitle,
                { showSignUpDialog.value = false },
                { cmd: AlpineIqSignUpCmd ->
                    onSignUp(onAlpineIqSignUpClick, refreshKey, showSignUpDialog, cmd)
                }
            )
        }
    }
}

/**
 * Shows Loading, works out which way the points should move, fetches the wallet and writes points,
 * audiences, templates and the final state. All shared values are Compose state objects owned by
 * AlpineIqCartView and passed in so this function can write them directly.
 */
suspend fun loadAlpineIqPoints(
    loyaltyRewards: List<ImageSource>,
    loyaltyService: LoyaltyGatewayDataService,
    state: MutableState<LoyaltyState>,
    points: MutableState<BigDecimal>,
    expectedPointsDirection: MutableState<ExpectedPointsDirection>,
    rewardsCount: MutableIntState,
    loadRequestCounter: MutableIntState,
    currentCustomerId: State<CustomerId>,
    audiences: MutableState<List<ImageSource>>,
    discountTemplates: MutableState<List<*>>,
    requestId: Int,
    ourCustomerManualId: Uuid
) {
    // Set before the fetch so the card shows the progress bar for the whole request, including the
    // possible retry wait.
    state.value = LoyaltyState.Loading.instance

    // The points shown before this load are the baseline for the staleness test; on the first load
    // they are zero.
    val previousPoints = points.value
    val currentRewardsCount = loyaltyRewards.size

    // An explicit direction from the rewards effect or a discount wins; otherwise it is derived
    // here. Example: baseline 2 rewards, cart now 3, direction None gives Decrease, so a fetched
    // balance is only accepted at once if it is below the previous one.
    val resolvedDirection =
        if (expectedPointsDirection.value == ExpectedPointsDirection.None) {
            when {
                currentRewardsCount > rewardsCount.intValue -> ExpectedPointsDirection.Decrease
                currentRewardsCount < rewardsCount.intValue -> ExpectedPointsDirection.Increase
                else -> ExpectedPointsDirection.None
            }
        } else {
            expectedPointsDirection.value
        }

    // The baseline is moved before fetching, so the next load compares against this count and does
    // not predict the same move twice.
    rewardsCount.intValue = currentRewardsCount

    // 350 ms is the single wait before the one retry inside fetchWalletWithStaleRetry.
    val result = fetchWalletWithStaleRetry(
        ourCustomerManualId = ourCustomerManualId,
        loyaltyService = loyaltyService,
        expectedDirection = resolvedDirection,
        previousPoints = previousPoints,
        staleRetryDelayMs = 350
    )

    // Results of an outdated request or of another customer are dropped
    when (result) {
        is ErrorResult<*> -> {
            // A dropped result leaves state and direction untouched; the newer load that caused
            // the mismatch writes them instead.
            if (requestId != loadRequestCounter.intValue || currentCustomerId.value.value != ourCustomerManualId) return
            expectedPointsDirection.value = ExpectedPointsDirection.None
            state.value = LoyaltyState.Idle.instance
        }
        is SuccessResult<*> -> {
            if (requestId != loadRequestCounter.intValue || currentCustomerId.value.value != ourCustomerManualId) return
            // A null wallet here means the gateway answered but returned no wallet, and it is
            // shown as the sign-up card.
            val walletData = result.value as LoyaltyWallet?
            if (walletData == null) {
                expectedPointsDirection.value = ExpectedPointsDirection.None
                // Every applied outcome resets the direction to None so the next plain refresh
                // does not wait for a move that already happened.
                state.value = LoyaltyState.Failure.instance
            } else {
                expectedPointsDirection.value = ExpectedPointsDirection.None
                // Points, audiences and templates are written before the state flips to Success,
                // so the card never shows Success with the old values.
                points.value = walletData.loyaltyPoints
                audiences.value = walletData.audiences as List<ImageSource>
                discountTemplates.value = walletData.discountTemplates
                state.value = LoyaltyState.Success.instance
            }
        }
    }
}

/**
 * Applies the chosen AlpineIQ discount and returns its result to the dialog. The caller passes
 * refreshKey as selectedRewardsCount.
 */
suspend fun onDiscountSelected(
    applyDiscountToOurCartUseCase: suspend (TryAddAlpineIqDiscountCmd) -> Result2<*, *>,
    expectedPointsDirection: MutableState<ExpectedPointsDirection>,
    selectedRewardsCount: MutableIntState,
    showDiscountsDialog: MutableState<Boolean>,
    tryAddAlpineIqDiscountCmd: TryAddAlpineIqDiscountCmd
): Result2<*, *> {
    // On success the direction is set to Decrease because redeeming a reward is expected to lower
    // the balance.
    val applyResult = applyDiscountToOurCartUseCase(tryAddAlpineIqDiscountCmd)
    when (applyResult) {
        is ErrorResult<*> -> Unit
        is SuccessResult<*> -> expectedPointsDirection.value = ExpectedPointsDirection.Decrease
    }
    // Runs whatever the result, so the wallet reloads after every attempt; both state writes
    // happen before the next recomposition, so the restarted load reads the Decrease set above.
    selectedRewardsCount.intValue++
    when (applyResult) {
        is ErrorResult<*> -> Unit
        is SuccessResult<*> -> showDiscountsDialog.value = false
    }
    // On error the dialog stays open and gets the error result.
    return applyResult
}

/**
 * Runs the sign-up command, always requests a wallet reload, and closes the dialog only when
 * sign-up succeeds.
 */
suspend fun onSignUp(
    signUp: suspend (AlpineIqSignUpCmd) -> Result2<*, *>,
    onRefreshRequested: MutableIntState,
    showSignUpDialog: MutableState<Boolean>,
    cmd: AlpineIqSignUpCmd
): Result2<*, *> {
    val signUpResult = signUp(cmd)
    // Refresh runs after a failure as well, so the card reloads whatever the outcome.
    onRefreshRequested.intValue++
    when (signUpResult) {
        is ErrorResult<*> -> Unit
        is SuccessResult<*> -> showSignUpDialog.value = false
    }
    return signUpResult
}

/**
 * Loads the reward image from reward.url with Glide at a fixed 25 by 25 dp, using the reward
 * description for accessibility.
 */
@Composable
fun RewardImage(
    modifier: Modifier,
    reward: ImageSource
) {
    GlideImage(
        model = reward.url,
        contentDescription = reward.description,
        modifier = modifier
            .height(25.dp)
            .width(25.dp)
    )
}

/**
 * Draws the text in a 25 by 25 dp rounded box with outline border and surface-variant fill, the
 * same size as a reward image so the row stays even.
 */
@Composable
fun CountBadge(
    modifier: Modifier,
    text: String
) {
    Box(
        modifier = modifier
            .height(25.dp)
            .width(25.dp)
            .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.outline,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Card shown for the Idle state: title, a bordered message and a refresh button that calls
 * onRetry.
 */
@Composable
fun FetchPointsErrorCard(
    onRetry: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        Row {
            Text(
                text = stringResource(R.string.alpineIq_AlpineIQ_Loyalty),
                style = MaterialTheme.typography.titleMedium
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), RoundedCornerShape(4.dp))
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight with fill false lets long text shrink instead of pushing the refresh button
            // out of the row.
            Text(
                text = stringResource(R.string.alpineIq_fetch_points_error),
                modifier = Modifier.weight(1f, fill = false),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall
            )
            IconButton(onClick = onRetry) {
                Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
            }
        }
    }
}

/**
 * One clickable row with points, up to three reward images or two plus a count badge, and the
 * number of available discounts. Tapping anywhere on the row calls onRewardClicked.
 */
@Composable
fun AlpineRewardsView(
    points: BigDecimal,
    loyaltyRewards: List<ImageSource>,
    rewardCount: Int,
    onRewardClicked: () -> Unit
) {
    val hasNoRewards = loyaltyRewards.isEmpty()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // clickable sits after the outer vertical padding, so that padding is not part of the tap
        // area while the inner padding is.
        Row(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 8.dp)
                .clickable { onRewardClicked() }
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp))
                .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), RoundedCornerShape(4.dp))
                .padding(8.dp)
                .testTag("AlpineRewardView"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = points.toDisplayNumber().toString(),
                modifier = Modifier
                    .alignByBaseline()
                    .testTag("AlpinePointsVal"),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = stringResource(R.string.sales_points),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .alignByBaseline(),
                color = Color.Gray,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall
            )
            // With rewards present this spacer and the one after the images centre the images
            // between points and count; with none, it alone pushes the count to the end.
            Spacer(modifier = Modifier.weight(1f))
            if (!hasNoRewards) {
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .align(Alignment.CenterVertically)
                ) {
                    // The else branch also covers size zero, but that case never gets here because
                    // of the emptiness check above.
                    when (loyaltyRewards.size) {
                        // Up to three rewards fit, so each one gets its own image.
                        1, 2, 3 -> {
                            loyaltyRewards.forEach { reward ->
                                RewardImage(
                                    modifier = Modifier.padding(start = 2.dp),
                                    reward = reward
                                )
                            }
                        }
                        else -> {
                            // Beyond three rewards only two images are shown, followed by a "+N" badge
                            loyaltyRewards.slice(0..1).forEach { reward ->
                                RewardImage(
                                    modifier = Modifier.padding(start = 2.dp),
                                    reward = reward
                                )
                            }
                            // The badge counts the rewards not drawn. Example: five rewards show
                            // two images and "+3".
                            CountBadge(
                                modifier = Modifier.padding(start = 2.dp),
                                text = "+${loyaltyRewards.size - 2}"
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
            }
            // This number is the rewardCount argument, which the cart view fills with the size of
            // the discount templates.
            Text(
                text = rewardCount.toString(),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .alignByBaseline()
                    .testTag("AlpineDiscountsVal"),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = stringResource(R.string.loyalty_discounts_available),
                modifier = Modifier.alignByBaseline(),
                color = Color.Gray,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Card shown while a load runs: title with a full-width indeterminate progress bar.
 */
@Composable
fun LoadingCard() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        Row {
            Text(
                text = stringResource(R.string.alpineIq_AlpineIQ_Loyalty),
                modifier = Modifier,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
            )
        }
    }
}

/**
 * Card shown for the Failure state, inviting the customer to sign up through onSignUpClick.
 */
@Composable
fun NotAlpineCustomerCard(
    onSignUpClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        Row {
            Text(
                text = stringResource(R.string.alpineIq_AlpineIQ_Loyalty),
                modifier = Modifier.testTag("AlpineIQLoyaltyTitle"),
                style = MaterialTheme.typography.titleMedium
            )
        }
        // clickable comes after both paddings, so taps register only on the content area inside
        // the inner padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), RoundedCornerShape(4.dp))
                .padding(8.dp)
                .clickable { onSignUpClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.alpineIq_customer_not_in_alpineiq),
                modifier = Modifier
                    .weight(1f, fill = false)
                    .testTag("NotAlpineCustomer"),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Fetches the wallet and, when the points have not moved as expected, waits once and fetches
 * again. onRetryWait defaults to delay and can be replaced to skip the wait.
 */
suspend fun fetchWalletWithStaleRetry(
    ourCustomerManualId: Uuid,
    loyaltyService: LoyaltyGatewayDataService,
    expectedDirection: ExpectedPointsDirection,
    previousPoints: BigDecimal,
    staleRetryDelayMs: Long,
    onRetryWait: suspend (Long) -> Unit = { delay(it) }
): Result2<*, *> {
    // A first-fetch error is returned as ErrorResult(Unit) with no retry; a null response or
    // wallet is returned as a null success.
    val walletData = when (val firstWallet = loyaltyService.getWallet(ourCustomerManualId)) {
        is ErrorResult<*> -> return ErrorResult(Unit)
        is SuccessResult<*> -> (firstWallet.value as WalletResponse?)?.wallet ?: return SuccessResult(value = null)
    }

    // Example: expected Increase with previous 100; a first fetch of 100 is stale, 120 is
    // accepted. Equal points count as stale for both Increase and Decrease.
    val isUpToDate = when (expectedDirection) {
        ExpectedPointsDirection.Increase -> walletData.loyaltyPoints > previousPoints
        ExpectedPointsDirection.Decrease -> walletData.loyaltyPoints < previousPoints
        // With no expected move any first result is accepted and no second request is made.
        ExpectedPointsDirection.None -> true
    }
    // Otherwise at most one retry follows, and its result is not checked against the direction
    // again.
    if (isUpToDate) return SuccessResult(value = walletData)

    // The points have not moved as expected yet: wait once and fetch again
    onRetryWait(staleRetryDelayMs)

    // A failed retry still returns a success carrying the first wallet, so the card shows those
    // points instead of the error card.
    return when (val retriedWallet = loyaltyService.getWallet(ourCustomerManualId)) {
        is SuccessResult<*> -> {
            // A non-null retry response supplies its wallet; a null response falls back to the
            // first wallet.
            val response = retriedWallet.value as WalletResponse?
            SuccessResult(value = if (response != null) response.wallet else walletData)
        }
        is ErrorResult<*> -> SuccessResult(value = walletData)
    }
}
