// Moved whole and unchanged out of ISaleInvoiceLineItem: the Kotlin compiler's DefaultImpls bridge of the
// library interface kotlin.Cloneable, whose clone() is a compiler intrinsic with no DefaultImpls class in the stdlib
// (javac: "package kotlin.Cloneable does not exist"). Nothing calls it (`grep -rn 'DefaultImpls.clone' src/main/java`:
// only this file); the line items clone through their own clone(). This file stays out of the build.
package com.dorlelia.pos.models.sales;

interface ISaleInvoiceLineItemLibraryCases {

    /**
     * Static helper that lets implementations route clone through kotlin.Cloneable.
     */
    final class DefaultImpls {
        public static Object clone(ISaleInvoiceLineItem item) {
            return kotlin.Cloneable.DefaultImpls.clone(item);
        }
    }
}
