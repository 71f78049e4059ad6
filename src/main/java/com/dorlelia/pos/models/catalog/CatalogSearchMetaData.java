/*
 * Carries paging data for a catalog search: current page, page size and total number of results.
 */
package com.dorlelia.pos.models.catalog;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CatalogSearchMetaData implements Serializable {
    public int Page;
    public int PageSize;
    /**
     * Gson writes this field under the key count, and when reading it also accepts TotalResults.
     */
    @SerializedName(value = "count", alternate = {"TotalResults"})
    public int TotalResults;

    public CatalogSearchMetaData(int page, int pagesize, int totalresults)
    {
        Page = page;
        PageSize = pagesize;
        TotalResults = totalresults;
    }

    public CatalogSearchMetaData() {
    }

}
