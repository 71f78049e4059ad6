package com.dorlelia.pos.models.customer

import unnamed.AppGraph
import unnamed.SalesServiceLocator

/**
 * Injects CustomerUtilities from the app's graph: the graph is the generated SalesServiceLocator,
 * which holds the members-injection method (AppGraph, the listed interface, does not name it).
 */
fun AppGraph.inject(customerUtilities: CustomerUtilities) {
    (this as SalesServiceLocator).inject(customerUtilities)
}
