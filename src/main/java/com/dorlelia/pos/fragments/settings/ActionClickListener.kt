/*
 * Routes a click from a settings dialog to one of three flows, chosen by the action byte given at
 * construction: validating and saving a printer, building a one-item test print, or validating and
 * saving a scale. The stored fragment is cast to the printer or scale dialog type that the action
 * expects, so a mismatched pair throws a cast exception on click. Both save flows check input on
 * the main thread, show a loading dialog kept on the fragment, and then launch the save on
 * ApplicationScope with ExecutorHolder2.primaryExecutor. The test flow builds either a label
 * holder or a completed invoice and hands it to PrinterDialogFragment.
 */
package com.dorlelia.pos.fragments.settings

import unnamed.ExecutorHolder2
import android.view.View
import android.widget.Toast

import com.dorlelia.pos.R
import com.dorlelia.pos.controls.PlatformEditText
import com.dorlelia.pos.controls.PlatformSwitch
import com.dorlelia.pos.fragments.dialogs.LoadingContent
import com.dorlelia.pos.models.productlibrary.ProductLabel
import com.dorlelia.pos.models.sales.purchaselimit.PurchaseLimitLog4jLogger
import com.dorlelia.pos.models.scale.Scale
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.printing.AppLocation
import com.dorlelia.pos.utilities.printing.LabelPrintHolder
import com.dorlelia.pos.utilities.printing.PrintRequest
import com.dorlelia.pos.utilities.printing.PrintRequestType
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment

import com.ionspin.kotlin.bignum.decimal.BigDecimal

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.coroutines.launch

import net.elrozo.domain.cart.persistence.ProductDataProviders
import net.elrozo.domain.completedInvoice.model.InvoiceType
import net.elrozo.domain.completedInvoice.model.PricingScheme

import unnamed.AnalyticEvent
import unnamed.Analytics as AnalyticsTracker
import unnamed.AppContext
import kotlinx.coroutines.GlobalScope as ApplicationScope
import androidx.fragment.app.DialogFragment
import com.dorlelia.pos.fragments.settings.EditPrinterFragment as EditPrinterDialogFragment
import unnamed.Cashier
import unnamed.CompletedInvoice
import unnamed.DefaultInitializer
import unnamed.InvoiceLineItem
import unnamed.ItemKind
import unnamed.ItemPricing
import unnamed.LabelOptions
import unnamed.LabelPrintCallback
import unnamed.MessageDisplay
import unnamed.InvoiceRecord as PrintData
import unnamed.SingleErrorDialog
import unnamed.StringUtils
import unnamed.OffsetInstant

/**
 * Click handler shared by the settings dialogs.
 * Action 0 saves a printer, action 1 sends a test print, any other action saves a scale.
 */
@OptIn(ExperimentalUuidApi::class)
class ActionClickListener(fragmentBase: DialogFragment, action: Byte) : View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches in onClick; every other value, negatives included,
     * takes the scale branch.
     */
    val action: Byte = action
    /**
     * Cast to EditPrinterDialogFragment or AddScaleDialogFragment on each click, depending on the
     * action.
     */
    val fragmentBase: DialogFragment = fragmentBase

    /**
     * The clicked view is ignored; all state comes from the stored fragment, and every branch ends
     * in a return.
     */
    override fun onClick(view: View?) {
        val action: Byte = action
        // The byte is widened to Int so it can match the Int constants; a value such as -1 matches
        // neither 0 nor 1 and goes to else.
        when (action.toInt()) {
            0 -> {
                val printerFragment = fragmentBase as EditPrinterDialogFragment
                // Field messages are collected only while toggleEnabled is true; when it is false,
                // the save goes ahead without this check.
                if (printerFragment.controller.toggleEnabled) {
                    val error = printerFragment.controller.collectMessages(-1)
                    if (!StringUtils.isBlank(error)) {
                        SingleErrorDialog.newInstance(
                            printerFragment.getString(R.string.all_validation_error),
                            error
                        ).show(
                            printerFragment.childFragmentManager,
                            SingleErrorDialog::class.java.toString()
                        )
                        // Returning here leaves the save button enabled and shows no loading
                        // dialog.
                        return
                    }
                }
                // With no printer, or no binding below, the click does nothing and shows no
                // message.
                if (printerFragment.printer != null) {
                    val binding = printerFragment.binding
                    if (binding != null) {
                        val saveButton = binding.btnSave
                        // The button is disabled before the model check; in this method only the
                        // missing-model branch turns it back on.
                        saveButton.isEnabled = false
                        if (printerFragment.printer?.model == null) {
                            SingleErrorDialog.newInstance(
                                printerFragment.getString(R.string.all_validation_error),
                                printerFragment.getString(R.string.settings_please_choose_a_model)
                            ).show(
                                printerFragment.childFragmentManager,
                                SingleErrorDialog::class.java.toString()
                            )
                            saveButton.isEnabled = true
                        } else {
                            // The printer list is read on the main thread and passed into the
                            // background save.
                            val settings = AppContext.deviceSettings.getPrinters()
                            val message = printerFragment.getString(R.string.settings_saving_printer)
                            // The loading dialog is stored on the fragment so it can be reached
                            // from code that runs after the coroutine starts.
                            LoadingContent.create(message)
                                .also { printerFragment.progressDialog = it }
                                .showInFragment(printerFragment)
                            // GlobalScope is not bound to the fragment's lifecycle, so the save
                            // keeps running if the dialog is closed.
                            ApplicationScope.launch(ExecutorHolder2.primaryExecutor) {
                                // The save step is built from the fragment, the printer list and
                                // the binding, then invoked with this coroutine's scope.
                                EditPrinterDialogFragmentSaveView11(printerFragment, settings, binding)(this)
                            }
                        }
                    }
                }
                return
            }
            1 -> {
                val printerFragment = fragmentBase as EditPrinterDialogFragment
                // A non-null model implies a non-null printer, so the inner null check below
                // always passes; a missing printer or model ends in the toast.
                if (printerFragment.printer?.model != null) {
                    if (printerFragment.printer != null) {
                        PurchaseLimitLog4jLogger.INSTANCE.logger
                            .debug("debugging printing........SettingsContentPrintersEditPrinter click Test Printer button.... ")
                        // The button is off only while the request is built, because it is
                        // re-enabled right after the printer dialog is shown; an exception in
                        // between leaves it disabled.
                        printerFragment.binding?.btnTestPrinter?.isEnabled = false
                        val testPrinter = printerFragment.printer!!
                        // The request type and the printData branch below both depend on
                        // isLabelPrinter, so a label request always carries a LabelPrintHolder.
                        val type = if (testPrinter.settings.isLabelPrinter) PrintRequestType.Label
                        else PrintRequestType.InvoiceV2
                        val id = testPrinter.id
                        val printData: PrintData
                        if (testPrinter.settings.isLabelPrinter) {
                            val labelOptions = LabelOptions(1)
                            // All eighteen providers return null except the sixth, which is a lazy
                            // value built from DefaultInitializer(25).
                            val providers = ProductDataProviders(
                                { null },
                                { null },
                                { null },
                                { null },
                                { null },
                                lazy(DefaultInitializer(25)),
                                { null },
                                { null },
                                { null },
                                { null },
                                { null },
                                { null },
                                { null },
                                { null },
                                { null },
                                { null },
                                { null },
                                { null }
                            )
                            val labels = listOf(
                                ProductLabel("Test Product", false, null, "Catalog Sku", labelOptions, providers)
                            )
                            // The !! throws when no current location is set, whereas the invoice
                            // branch falls back to -1.
                            val location = AppContext.getInstance().getCurrentLocation()!!
                            printData = LabelPrintHolder(labels, location, false)
                        } else {
                            val invoiceType = InvoiceType.Sale
                            val invoiceId = Uuid.random()
                            // -1 is used as the location id when there is no current location.
                            val locationId = AppContext.getInstance().getCurrentLocation()?.Id ?: -1
                            val pricingScheme = PricingScheme.TaxExclusive
                            val createdAt = OffsetInstant.nowInUtc()
                            // The return value of this call is discarded.
                            AppContext.get()
                            val user = AppContext.session.getCurrentUser()
                            val cashier = Cashier(user.ID, user.Username)
                            val itemKind = ItemKind.DEFAULT
                            val amount = BigDecimal.ONE
                            val lineItemId = Uuid.random()
                            val pricing = ItemPricing.Regular()
                            // A single line item, with BigDecimal.ONE passed in two positions and
                            // ZERO in one, so the test invoice has one product line.
                            val lineItems = listOf(
                                InvoiceLineItem(
                                    itemKind, amount, lineItemId, "Catalog Sku", "Test Product", null, null,
                                    null, emptyList<Any>(), emptyList<Any>(), amount, "", pricing, BigDecimal.ZERO, "", null
                                )
                            )
                            printData = CompletedInvoice(
                                invoiceType, invoiceId, locationId, "", pricingScheme, createdAt, cashier, null,
                                lineItems, emptyList(), emptyList(), emptyList(), emptyList(),
                                null, null, null, null, null
                            )
                        }
                        val location = AppLocation.Settings
                        // The request is built first because LabelPrintCallback takes the request
                        // itself as its argument.
                        var request = PrintRequest(type, id, printData, 1, false, true, location)
                        // Label requests are replaced by a copy whose holder keeps the same
                        // labels, location and exit flag and adds the callback; copy leaves the
                        // other request fields unchanged.
                        if (testPrinter.settings.isLabelPrinter) {
                            val holder = request.printData as LabelPrintHolder
                            val labels = holder.labels
                            val labelLocation = holder.location
                            val exitLabel = holder.isExitLabel
                            val callback = LabelPrintCallback(request)
                            request = request.copy(
                                printData = LabelPrintHolder(labels, labelLocation, exitLabel, callback)
                            )
                        }
                        // The printer dialog is attached to the child fragment manager under the
                        // tag PrinterDialog.
                        PrinterDialogFragment.Companion.newInstance(request)
                            .show(printerFragment.childFragmentManager, "PrinterDialog")
                        printerFragment.binding?.btnTestPrinter?.isEnabled = true
                    }
                } else {
                    // A duration of 1 equals Toast.LENGTH_LONG.
                    Toast.makeText(
                        printerFragment.activity,
                        printerFragment.getString(R.string.settings_please_choose_a_model),
                        1
                    ).show()
                }
                return
            }
            else -> {
                val scaleFragment = fragmentBase as AddScaleDialogFragment
                // Unlike the printer flow, the scale's field messages are always collected, with
                // no toggle.
                val error = scaleFragment.keyboardHelper.collectMessages(-1)
                if (!StringUtils.isBlank(error)) {
                    SingleErrorDialog.newInstance(
                        scaleFragment.getString(R.string.all_validation_error),
                        error
                    ).show(
                        scaleFragment.childFragmentManager,
                        SingleErrorDialog::class.java.toString()
                    )
                } else {
                    // The binding!! throws if the view binding is already gone; the same holds for
                    // each later binding read.
                    val name = (scaleFragment.binding!!.edittextScaleName as PlatformEditText).text.toString()
                    if (StringUtils.isBlank(name)) {
                        MessageDisplay.displayErrorText(
                            scaleFragment.getString(R.string.all_enter_a_name_for_this_device),
                            scaleFragment,
                            null
                        )
                    } else {
                        val model = scaleFragment.selectedModel
                        // A model whose string form is blank is rejected just like a null model.
                        if (model != null && !StringUtils.isBlank(model.toString())) {
                            val ipAddress = (scaleFragment.binding!!.edittextScaleIpAddress as PlatformEditText).text.toString()
                            if (StringUtils.isBlank(ipAddress)) {
                                // A missing IP address is reported through
                                // AddScaleDialogFragment.showError instead of MessageDisplay.
                                AddScaleDialogFragment.showError(
                                    scaleFragment,
                                    scaleFragment.getString(R.string.settings_please_enter_ip_address)
                                )
                            } else {
                                // When no scale is being edited, a new Scale is created and stored
                                // on the fragment before its fields are written, so the save step
                                // sees it.
                                var scale = scaleFragment.scale
                                if (scale == null) {
                                    scale = Scale()
                                    scaleFragment.scale = scale
                                }
                                scale.scaleName = name
                                scale.ipAddress = ipAddress
                                // The port is copied as raw text and, unlike the name and IP
                                // address, is not checked for blank.
                                scale.scalePort =
                                    (scaleFragment.binding!!.edittextScalePort as PlatformEditText).text.toString()
                                // The old lock mode is read before it is overwritten; for example,
                                // a stored false with the switch on tracks OldValue "[false]" and
                                // NewValue "[true]".
                                val oldLockMode = scaleFragment.scale?.isLockMode
                                val lockMode = (scaleFragment.binding!!.lockModeSwitch as PlatformSwitch).isChecked
                                if (oldLockMode != lockMode) {
                                    val tracker = AnalyticsTracker.getInstance()
                                    val event = AnalyticEvent(AnalyticEventName.ScaleLockModeChanged)
                                    event.addProperty("OldValue", "[$oldLockMode]")
                                    event.addProperty("NewValue", "[$lockMode]")
                                    tracker.track(event)
                                }
                                // The lock mode is written only after the comparison so that the
                                // event records the previous value.
                                scaleFragment.scale?.isLockMode =
                                    (scaleFragment.binding!!.lockModeSwitch as PlatformSwitch).isChecked
                                // This is the same selected model that passed the check above.
                                scaleFragment.scale?.model = scaleFragment.selectedModel
                                val message = scaleFragment.getString(R.string.settings_saving_scale)
                                LoadingContent.create(message)
                                    .also { scaleFragment.loadingDialog = it }
                                    .showInFragment(scaleFragment)
                                // saveScale runs off the main thread; the loading dialog kept in
                                // loadingDialog is the one visible while it runs.
                                ApplicationScope.launch(ExecutorHolder2.primaryExecutor) {
                                    scaleFragment.saveScale()
                                }
                            }
                        } else {
                            MessageDisplay.displayErrorText(
                                scaleFragment.getString(R.string.settings_please_choose_a_model),
                                scaleFragment,
                                null
                            )
                        }
                    }
                }
                return
            }
        }
    }
}
