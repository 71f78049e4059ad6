/*
 * Shows a non-searchable, back-navigable list of the cloud printer models reported by the mobile
 * printing service, each labelled with its manufacturer's name. A default entry is put first
 * whenever any model loads. The service is resolved in onViewCreated before the base class sets up
 * the view, and getItems blocks its calling thread until the fetch on the IO dispatcher finishes.
 */
package com.dorlelia.pos.fragments.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.SettingsPanes
import com.dorlelia.pos.fragments.SelectListFragmentBase
import com.dorlelia.pos.models.printing.CloudPrinterModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.dorlelia.pos.applicationServices.MobilePrintingApplicationService
import unnamed.SalesServiceLocator
import unnamed.StringUtils

/**
 * Used to configure Cloud Printing models
 */
class SettingsContentPrintersCloudPrinterModel : SelectListFragmentBase<CloudPrinterModel>() {

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mobilePrintingApplicationService : MobilePrintingApplicationService

    init {
        TitleID = R.string.settings_cloud_printer_model
        EmptyPromptID = R.string.settings_no_cloud_printer_models_found
        loadingPromptID = R.string.settings_loading_cloud_printer_models
        searchable = false
        showBackArrow = true
        backText = R.string.all_back
        ItemLayoutID = R.layout.selection_list_item_template
    }

    override fun getItems(): ArrayList<CloudPrinterModel> {
        var models = arrayListOf<CloudPrinterModel>()
        // Loads the models synchronously so the list can be returned
        runBlocking {
            withContext(Dispatchers.IO) {
                try {
                    val response = mobilePrintingApplicationService.getSupportedPrinterModels()

                    // Indexing manufacturers by id makes each model's lookup a map hit. A model
                    // whose manufacturerId has no match, or whose manufacturer has a null name, is
                    // kept unchanged. For example, a model with manufacturerId "7" and a
                    // manufacturer {id "7", name "N"} becomes a copy with manufacturerName "N".
                    val manufacturersById = response.printerManufacturers.associateBy { it.id }
                    val allManufacturers = response.printerModels.map { model ->
                        val manufacturer = manufacturersById[model.manufacturerId]?.name
                        manufacturer?.let { model.copy(manufacturerName = it) } ?: model
                    }

                    models = ArrayList(allManufacturers)
                } catch ( e: Exception) {
                    logger.error("Failed to load supported printer models: ${e.message}", e)
                    // On failure models stays empty; the loading view and toast are UI calls, so
                    // they switch to the main thread, and the toast is skipped when the fragment
                    // has no context.
                    withContext(Dispatchers.Main) {
                        hideLoading()
                        context?.let {
                            Toast.makeText(it, getString(R.string.settings_error_loading_cloud_printer_models), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }

        // An empty response or a failed load returns an empty list, with no default entry.
        if (models.isNotEmpty()) {
            models.add(0, DEFAULT_MODEL)
        }

        return models
    }

    val type: SettingsPanes
        get() = SettingsPanes.Printers

    override fun SelectionChanged(model: CloudPrinterModel) {
        super.SelectionChanged(model)
        // Choosing a model closes this pane after the base class records the selection.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if appGraph is not a SalesServiceLocator.
        mobilePrintingApplicationService = (POSApplication.getInstance().appGraph as SalesServiceLocator).getMobilePrintingApplicationService()
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * Lazy, so the string resource is read on first use, and one instance is shared by every
         * fragment of this class.
         */
        private val DEFAULT_MODEL by lazy {
            CloudPrinterModel("", StringUtils.getString(R.string.cloud_print_default)!!, "")
        }
    }
}
