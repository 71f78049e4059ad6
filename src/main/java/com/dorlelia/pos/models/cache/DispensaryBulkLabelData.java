/*
 * One hypermedia page of label data: _embedded.self lists the DispensaryLabelData entries and
 * _links carries the page links.
 */
package com.dorlelia.pos.models.cache;

import com.dorlelia.pos.models.hypermedia.Links;

import java.util.List;

public class DispensaryBulkLabelData {

    public class Embedded {

        public List<DispensaryLabelData> self;
    }

    public Embedded _embedded;
    public Links _links;
}
