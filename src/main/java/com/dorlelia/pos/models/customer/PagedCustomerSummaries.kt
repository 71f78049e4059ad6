/*
 * One page of summaries and Customer objects, with a non-null nextPageUrl string.
 */
package com.dorlelia.pos.models.customer

data class PagedCustomerSummaries(val summaries: List<CustomerSummary>, val nextPageUrl: String, val customersObjects: List<Customer>)
