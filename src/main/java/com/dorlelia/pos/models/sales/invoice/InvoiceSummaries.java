/*
 * Hypermedia wrapper around a list of POSInvoiceSummary that adds only Serializable.
 */
package com.dorlelia.pos.models.sales.invoice;

import com.dorlelia.pos.models.hypermedia.HypermediaWrapper;

import java.io.Serializable;
import java.util.List;

public class InvoiceSummaries extends HypermediaWrapper<List<POSInvoiceSummary>> implements Serializable { }
