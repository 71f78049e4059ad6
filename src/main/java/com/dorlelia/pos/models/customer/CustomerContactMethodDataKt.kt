@file:JvmName("CustomerContactMethodDataKt")

package com.dorlelia.pos.models.customer

/**
 * Keeps the stored order and returns an empty list, never null, when no method has that
 * category.
 */
fun CustomerContactMethodData.getContactMethods(categoryId: Int): List<ContactMethod> =
    contactMethods.filter { it.ContactMethodCategoryId == categoryId }

/**
 * Returns the first e-mail whatever its default flag, or null when there is none.
 */
val CustomerContactMethodData.email: ContactMethod?
    // category 2 is e-mail
    get() = contactMethods.firstOrNull { it.ContactMethodCategoryId == 2 }

val CustomerContactMethodData.emails: List<ContactMethod>
    get() = getContactMethods(2)

val CustomerContactMethodData.phones: List<ContactMethod>
    // category 1 is phone
    get() = getContactMethods(1)

/**
 * Prefers the first phone marked default. A default phone with a null value falls through to
 * the first phone. Never returns null: an empty string means no usable phone.
 */
val CustomerContactMethodData.primaryPhone: String
    get() = phones.firstOrNull { it.Default }?.Value
        // fall back to the first phone when none is marked as default
        ?: phones.firstOrNull()?.Value
        ?: ""
