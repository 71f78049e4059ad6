/*
 * Shows the Springbig loyalty panel in the cart and starts loads of a customer's points balance
 * and available discounts. SpringbigCartView keeps remembered state for the panel state, the
 * balance, the discount list and whether the dialog is open. It passes the panel state, balance
 * and discount list holders to the repository's loadPoints. PointsDiscountPanel picks one of four
 * small views from the panel state, and tapping the summary opens SpringbigLoyaltyDialog. A
 * discount chosen there goes through onDiscountConverted, closes the dialog on success and reloads
 * points either way; with no customer nothing is drawn.
 */
package com.dorlelia.pos.salesv2.carts.springbigLoyalty

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorlelia.pos.R
import kotlinx.coroutines.launch
import unnamed.ApplyDiscountResult
import unnamed.CartContext
import unnamed.DollarValue
import unnamed.CustomerAccount4
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.OfferBase
import unnamed.PosAppTheme
import unnamed.PosTheme
import unnamed.SpringbigLoyaltyDialog
import unnamed.SpringbigRepository
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.displayName
import com.dorlelia.pos.salesv2.carts.springbigLoyalty.SpringbigPanelState

/**
 * Shown for the Error state: the Springbig Loyalty title above a bordered row with the
 * fetch-points error message and a refresh button that calls onRefresh.
 */
@Composable
fun LoyaltyHeader(onRefresh: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(PosTheme.colors.background, RectangleShape)
    ) {
        Row {
            Text(stringResource(R.string.springbig_Springbig_Loyalty), style = PosTheme.typography.titleMedium)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .border(BorderStroke(1.dp, PosTheme.colors.border), RoundedCornerShape(4.dp))
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, fill = false) lets the message take at most the width left over and
            // shrink below it, so a long message cannot push the refresh button out of the row.
            Text(
                stringResource(R.string.springbig_fetch_points_error),
                modifier = Modifier.weight(1f, fill = false),
                fontWeight = FontWeight.Bold,
                style = PosTheme.typography.bodySmall
            )
            IconButton(onClick = onRefresh) {
                // A null contentDescription gives the refresh icon no accessibility label.
                Icon(Icons.Default.Refresh, contentDescription = null)
            }
        }
    }
}

/**
 * Shows the point balance and the number of available discounts in one bordered card. Tapping
 * anywhere on the card calls onRefresh, which PointsDiscountPanel wires to opening the loyalty
 * dialog.
 */
@Composable
fun PointsSummary(points: Long, availableDiscounts: Int, onRefresh: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(PosTheme.colors.background, RectangleShape)
    ) {
        Row(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 8.dp)
                .clickable { onRefresh() }
                .background(PosTheme.colors.cardBackground, RoundedCornerShape(4.dp))
                .border(BorderStroke(1.dp, PosTheme.colors.border), RoundedCornerShape(4.dp))
                .padding(8.dp)
                .testTag("SpringBigRewardView"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // alignByBaseline on all four texts lines up the bodyLarge numbers and bodySmall
            // labels on one text baseline even though their font sizes differ.
            Text(
                points.toString(),
                modifier = Modifier.alignByBaseline().testTag("SpringBigPointsVal"),
                color = PosTheme.colors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = PosTheme.typography.bodyLarge
            )
            Text(
                stringResource(R.string.sales_points),
                modifier = Modifier.padding(start = 8.dp).alignByBaseline(),
                color = Color.Gray,
                fontWeight = FontWeight.Bold,
                style = PosTheme.typography.bodySmall
            )
            // The weighted spacer takes the free width, pushing the discount count and its label
            // to the right end of the card.
            Spacer(Modifier.weight(1f))
            Text(
                availableDiscounts.toString(),
                modifier = Modifier.padding(end = 8.dp).alignByBaseline().testTag("SpringBigDiscountsVal"),
                color = PosTheme.colors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = PosTheme.typography.bodyLarge
            )
            Text(
                stringResource(R.string.loyalty_discounts_available),
                modifier = Modifier.alignByBaseline(),
                color = Color.Gray,
                style = PosTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Shown for the Reset state: the title with an indeterminate progress bar, since no progress value
 * is given.
 */
@Composable
fun LoyaltyEmptyState() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(PosTheme.colors.background, RectangleShape)
    ) {
        Row {
            Text(
                stringResource(R.string.loyalty_springbig_loyalty),
                modifier = Modifier,
                style = PosTheme.typography.titleMedium
            )
        }
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth().height(8.dp))
        }
    }
}

/**
 * Shown for the NotFound state: the title and a bordered message that the customer is not in
 * Springbig.
 */
@Composable
fun CustomerNotInSpringbig() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(PosTheme.colors.background, RectangleShape)
    ) {
        Row {
            Text(stringResource(R.string.springbig_Springbig_Loyalty), style = PosTheme.typography.titleMedium)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .border(BorderStroke(1.dp, PosTheme.colors.border), RoundedCornerShape(4.dp))
                .padding(8.dp)
                .clickable { },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.springbig_customer_not_in_springbig),
                modifier = Modifier.weight(1f, fill = false),
                color = PosTheme.colors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = PosTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Chooses which loyalty view to draw from selectedAction. Despite its name, expectedPoints
 * receives the count of available discounts from SpringbigCartView and is shown as that count.
 */
@Composable
fun PointsDiscountPanel(
    selectedAction: SpringbigPanelState?,
    pointBalance: Long,
    expectedPoints: Int,
    onDismiss: () -> Unit,
    onDialogAction: () -> Unit
) {
    PosAppTheme {
        // A null state, or any state other than Reset, Error and NotFound, falls to the points
        // summary.
        when (selectedAction) {
            SpringbigPanelState.Reset -> LoyaltyEmptyState()
            // The error view's refresh button gets onDismiss, which SpringbigCartView sets to
            // reload points.
            SpringbigPanelState.Error -> LoyaltyHeader(onDismiss)
            SpringbigPanelState.NotFound -> CustomerNotInSpringbig()
            else -> PointsSummary(pointBalance, expectedPoints, onDialogAction)
        }
    }
}

/**
 * Entry point for the cart: holds the loyalty state, starts point loads and shows the panel and,
 * when opened, the dialog; renders nothing while customer is null.
 */
@Composable
fun SpringbigCartView(
    customer: CustomerAccount4?,
    currencyCode: String?,
    cartContext: DollarValue,
    offers: List<OfferBase>,
    repository: SpringbigRepository,
    onDiscountConverted: suspend (OfferBase, Long) -> ApplyDiscountResult
) {
    // True while SpringbigLoyaltyDialog is shown; set by tapping the summary, cleared by the
    // dialog's dismiss lambda or a successful discount.
    val dialogState = remember { mutableStateOf(false) }
    // Starts at Reset so the progress view shows until the panel state changes.
    val selectedAction = remember { mutableStateOf<SpringbigPanelState>(SpringbigPanelState.Reset) }
    val scope = rememberCoroutineScope()
    // Holds 0 until set, so the summary shows 0 points on its first draw.
    val pointBalance = remember { mutableStateOf(0L) }
    val availableDiscounts = remember { mutableStateOf<List<OfferBase>>(emptyList()) }

    if (customer != null) {
        val details = customer.details

        // Launches loadPoints in the composition's coroutine scope, so a load still running is
        // cancelled when this view leaves the composition.
        fun loadSpringbigPoints() {
            scope.launch {
                repository.loadPoints(customer, offers, selectedAction, pointBalance, availableDiscounts)
            }
        }

        // Passed to the dialog as its selection handler: runs the conversion, then returns the
        // same result so the dialog can react to it.
        suspend fun onDiscountSelected(offer: OfferBase, points: Long): ApplyDiscountResult {
            val result = onDiscountConverted(offer, points)
            when (result) {
                is ErrorResult -> {}
                is SuccessResult -> dialogState.value = false
            }
            // Balance and discounts are reloaded whatever the outcome
            loadSpringbigPoints()
            return result
        }

        // On first composition all three effects run, launching three loads. Later, a new customer
        // reruns the first effect and a new offers list reruns the second.
        LaunchedEffect(customer) { loadSpringbigPoints() }
        LaunchedEffect(offers) { loadSpringbigPoints() }
        // The constant key 0 never changes, so this effect runs only once per time the view enters
        // the composition.
        LaunchedEffect(0) { loadSpringbigPoints() }

        // Passes the discount list's size, not the list, so the summary shows how many discounts
        // are available; for example, 3 offers gives "3".
        PointsDiscountPanel(
            selectedAction.value,
            pointBalance.value,
            availableDiscounts.value.size,
            onDismiss = ::loadSpringbigPoints,
            onDialogAction = { dialogState.value = true }
        )
        val contactInfo = details.contactInfo
        // The dialog gets the current balance and discount list, and a lambda that clears
        // dialogState to close it.
        if (dialogState.value) {
            SpringbigLoyaltyDialog(
                details.displayName(),
                contactInfo,
                pointBalance.value,
                cartContext,
                offers,
                availableDiscounts.value,
                { dialogState.value = false },
                ::onDiscountSelected
            )
        }
    }
}
