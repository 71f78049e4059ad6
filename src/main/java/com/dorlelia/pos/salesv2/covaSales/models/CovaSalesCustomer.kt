/*
 * Describes a customer by id, names, mobile number and loyalty points; the birth date (a String),
 * both addresses, medical information and pricing group are nullable.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.util.UUID

data class CovaSalesCustomer(val Id: UUID, val PrimaryName: String, val FamilyName: String,
                             val MobileNumber: String, val LoyaltyPointsEarned: Int, val DateOfBirth: String?,
                             val BillingAddress: CovaSalesAddress?, val ShippingAddress: CovaSalesAddress?,
                             val MedicalInformation: CovaSalesMedicalInformation?, val PricingGroup: CovaSalesPricingGroup?)
