/*
 * Maps each checkout validation failure to the dialog that explains it and shows that dialog on
 * the given FragmentManager. A single when dispatches on the failure type. Product-level failures
 * list the affected products in a multi-product dialog, cart- and customer-level failures use a
 * single error dialog or a message box, and promotion or overridable failures open override
 * dialogs. Nothing is returned, and any further action goes through the listeners or callbacks
 * attached to those dialogs.
 */
package com.dorlelia.pos.salesv2.carts.checkout

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.salesv2.carts.saleoverrides.SaleOverridesAuthorizationDialog as SaleOverridesDialog
import net.elrozo.domain.cart.commands.checkout.CheckoutValidationFailure
import unnamed.CartLineLimitExceeded
import unnamed.CustomerGovtIdInvalid
import unnamed.CustomerMedicalIdExpired
import unnamed.CustomerRequiredListener
import unnamed.InsufficientPriceForTaxesOnProduct
import unnamed.InvalidCustomerIdListener
import unnamed.MedicalOnly
import unnamed.MedicalRecreationalMismatch
import unnamed.MultiProductErrorDialogFragment
import unnamed.NegativePriceOnProduct
import unnamed.NoAvailability3
import unnamed.OverridableValidationFailed2
import unnamed.ProductName
import unnamed.RecreationalOnly
import unnamed.OverrideDialogFragment
import unnamed.SingleErrorDialog
import unnamed.StringUtils
import unnamed.TraceabilityFailure

/**
 * Holds only string lookups bound to the context given at construction. Each call shows at most
 * one dialog.
 */
class TransitionToCheckoutErrorHandler(context: Context) {
	private val stringProvider = { stringResId: Int -> context.getString(stringResId) }
	private val stringWithArgs = { stringResId: Int, args: Array<Any> -> context.getString(stringResId, *args) }

	/**
	 * The two callbacks are used only by the promotion branch. onRetryCheckout is never called
	 * here and is only passed on to the sale overrides dialog.
	 */
	fun showCheckoutError(error: CheckoutValidationFailure, fm: FragmentManager, applyOverrides: (suspend (Any?) -> Any?)?, onRetryCheckout: (() -> Any?)?) {
		// A null applyOverrides marks a new sale. It is also passed unchanged to the sale overrides
		// dialog.
		val isNewSale = applyOverrides == null
		when (error) {
			is NoAvailability3 -> {
				// Each item is a pair, and only its second element, the product entry, reaches the
				// dialog.
				val productList = error.items.map { it.second }
				// The second argument is null, whereas the taxes branch passes a second message
				// string in that position.
				MultiProductErrorDialogFragment.Factory.create(stringProvider(R.string.not_enough_in_stock), null, productList)
					.show(fm, MultiProductErrorDialogFragment::class.java.simpleName)
			}

			// An invalid fulfillment type is reported only as an invalid cart state, with no
			// further detail.
			CheckoutValidationFailure.InvalidFulfillmentType.INSTANCE -> {
				SingleErrorDialog.newInstance(stringProvider(R.string.sales_cart_is_in_an_invalid_state), null).show(fm, SingleErrorDialog::class.java.simpleName)
			}
			// An empty cart shows no dialog at all, and the method simply returns.
			CheckoutValidationFailure.EmptyCart.INSTANCE -> {
			}

			CheckoutValidationFailure.CustomerRequired.INSTANCE -> {
				// A new sale gets a message box with an attach-customer button handled by
				// CustomerRequiredListener. An existing sale only sees a plain error dialog with
				// the same text.
				if (isNewSale) {
					MessageBoxFragmentBase.Factory.newInstance(
						R.string.sales_customer_required,
						stringProvider(R.string.sales_a_customer_must_be_attached_to_this_sale_before_proceeding),
						R.string.sales_attach_customer,
						R.string.all_cancel,
					)
						.apply {
							listener = CustomerRequiredListener()
						}
						.show(fm, "customerRequired")
				} else {
					SingleErrorDialog.newInstance(
						stringProvider(R.string.sales_customer_required),
						stringProvider(R.string.sales_a_customer_must_be_attached_to_this_sale_before_proceeding),
					).show(fm, SingleErrorDialog::class.java.simpleName)
				}
			}

			is CustomerMedicalIdExpired -> {
				MessageBoxFragmentBase.Factory.newInstance(
					R.string.sales_invalid_medical_id,
					stringProvider(R.string.sales_please_check_expiry_dates_and_id_numbers),
					R.string.all_ok,
					R.string.customers_customer_profile,
				)
					.apply {
						// The listener receives the failure itself, so one listener class serves
						// both the medical ID and government ID branches, under the same tag.
						listener = InvalidCustomerIdListener(error)
					}
					.show(fm, "invalidCustomerId")
			}

			is CustomerGovtIdInvalid -> {
				MessageBoxFragmentBase.Factory.newInstance(
					R.string.sales_invalid_govt_id,
					stringProvider(R.string.sales_please_check_expiry_date_and_id_number),
					R.string.all_ok,
					R.string.customers_customer_profile,
				)
					.apply {
						listener = InvalidCustomerIdListener(error)
					}
					.show(fm, "invalidCustomerId")
			}

			CheckoutValidationFailure.InvalidPromotion.INSTANCE -> {
				// applyOverrides may be null here, for a new sale.
				SaleOverridesDialog.newInstance(applyOverrides, onRetryCheckout).show(fm, "SaleOverridesAuthorization")
			}
			CheckoutValidationFailure.CustomerOutOfRange.INSTANCE -> {
				// This failure is shown to the user as loyalty points that cannot be negative.
				SingleErrorDialog.newInstance(stringProvider(R.string.sales_loyalty_points_cannot_be_negative), null).show(fm, SingleErrorDialog::class.java.simpleName)
			}
			CheckoutValidationFailure.OutsideSellableHours.INSTANCE -> {
				SingleErrorDialog.newInstance(
					stringProvider(R.string.Unable_to_sell_product),
					stringProvider(R.string.Products_containing_cannabis_cannot_be_sold_at_this_time),
				).show(
					fm,
					SingleErrorDialog::class.java.simpleName,
				)
			}

			is OverridableValidationFailed2 -> {
				// The overrides carried by the failure are handed to OverrideDialogFragment as they are.
				OverrideDialogFragment.newInstance(R.string.sales_we_found_something, error.overrides)
					.show(fm, OverrideDialogFragment.TAG)
			}
			is InsufficientPriceForTaxesOnProduct -> {
				// Only the second element of each item pair is shown, as in the stock branch.
				val productList = error.items.map { it.second }
				MultiProductErrorDialogFragment.Factory.create(
					stringProvider(R.string.sales_price_is_lower_than_included_taxes),
					stringProvider(R.string.sales_please_set_higher_price_in_hub_or_reduce_the_discount),
					productList,
				)
					.show(fm, MultiProductErrorDialogFragment::class.java.simpleName)
			}
			is MedicalRecreationalMismatch -> {
				// Each mismatch becomes a pair of product name and the message resource for its
				// side. The resource is then resolved to text.
				val productList =
					error.items.map {
						when (it) {
							is MedicalOnly -> Pair(it.value.second.name, R.string.sales_medical_products_cannot_be_sold_to_recreational_customers)
							is RecreationalOnly -> Pair(it.value.second.name, R.string.sales_recreational_products_cannot_be_sold_to_medical_customers)
						}
					}.map {
						Pair(ProductName(it.first), stringProvider(it.second))
					}
				// Groups products by message and keeps only the first group in encounter order, so
				// when both kinds are present only one kind is shown. For example, items [A
				// medical, B recreational, C medical] give the medical message with A and C.
				// first() throws if items is empty.
				val (type, list) = productList.groupBy { it.second }.entries.asSequence().map { it.key to it.value.map { product -> product.first } }.first()
				MultiProductErrorDialogFragment.Factory.create(type, null, list)
					.show(fm, MultiProductErrorDialogFragment::class.java.simpleName)
			}

			is NegativePriceOnProduct -> {
				// Only the second element of each item pair is listed, with a title and no second
				// message.
				val productList = error.items.map { it.second }
				MultiProductErrorDialogFragment.Factory.create(
					stringProvider(R.string.sales_product_price_cannot_be_less_than_zero_including_discounts),
					null,
					productList,
				)
					.show(fm, MultiProductErrorDialogFragment::class.java.simpleName)
			}

			CheckoutValidationFailure.UnsupportedPaymentType.INSTANCE -> {
				SingleErrorDialog.newInstance(
					stringProvider(R.string.sales_delivery_address_required_title),
					stringProvider(R.string.delivery_address_required_orders_msg),
				).show(fm, SingleErrorDialog::class.java.simpleName)
			}
			CheckoutValidationFailure.MissingLoyaltyAccount.INSTANCE -> {
				SingleErrorDialog.newInstance(
					stringProvider(R.string.all_error),
					stringProvider(R.string.sale_the_purchase_limit_template_schema_version_is_invalid),
				).show(fm, SingleErrorDialog::class.java.simpleName)
			}

			CheckoutValidationFailure.CartBelowZero.INSTANCE -> {
				SingleErrorDialog.newInstance(
					stringProvider(R.string.sales_can_not_be_below_zero),
					stringProvider(R.string.sales_adjust_your_cart),
				).show(fm, SingleErrorDialog::class.java.simpleName)
			}

			is CartLineLimitExceeded -> {
				// 50 is the maximum number of lines a cart may hold
				SingleErrorDialog.newInstance(
					StringUtils.getFormattedString(
						R.string.cart_max_line_validation_title,
						50,
					),
					StringUtils.getFormattedString(
						R.string.cart_max_line_validation_remove_item_msg,
						error.lineCount - 50,
					),
				).show(fm, SingleErrorDialog::class.java.simpleName)
			}

			CheckoutValidationFailure.TotalMismatch.INSTANCE -> {
				SingleErrorDialog.newInstance(
					stringProvider(R.string.all_error),
					stringProvider(R.string.cannot_fully_apply_the_loyalty_reward_to_items_in_the_cart),
				).show(fm, SingleErrorDialog::class.java.simpleName)
			}

			is TraceabilityFailure -> {
				// The title is a string resource taken from the failure's reason. The message is
				// used as plain text, and the third argument is null.
				SingleErrorDialog.newInstance(
					stringProvider(error.reason.errorTitle),
					error.reason.errorMessage,
					null,
				).show(fm, SingleErrorDialog::class.java.simpleName)
			}
		}
	}
}
