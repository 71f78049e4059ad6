package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.POSApplication
import unnamed.DialogConfig
import unnamed.SalesServiceLocator as AppComponent

/**
 * The product cache the label dialog looks the lines' catalog details up in (handlePrintAll,
 * handleItemButtonClick): the one its opener handed it in dialogConfig, else the app graph's, as the
 * dialog reads its console controller from the graph too.
 */
internal val PrintLabelForProductListDialog.getCatalogDetailsFromCache: DialogConfig
    get() = dialogConfig ?: (POSApplication.instance.appGraph as AppComponent).dialogConfig()
