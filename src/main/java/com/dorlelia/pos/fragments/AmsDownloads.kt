package com.dorlelia.pos.fragments

import android.graphics.Bitmap
import com.dorlelia.pos.dataservices.AmsDataService
import unnamed.AmsDataServiceApi

/** The asset's image downloaded from its address (the graph's AMS data service is AmsDataService). */
internal fun AmsDataServiceApi.downloadImage(imageUrl: String): Bitmap =
    (this as AmsDataService).downloadImage(imageUrl)
