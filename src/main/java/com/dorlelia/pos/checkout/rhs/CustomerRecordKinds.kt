package com.dorlelia.pos.checkout.rhs

import unnamed.CustomerAccount4
import unnamed.RecordStatus

/**
 * The customer row's kinds of customer (DECISIONS 34): Company is RecordStatus.Third (customer type 3, shown
 * with the company icon), Individual is RecordStatus.Second (customer type 2, the default), Other is
 * RecordStatus.First. The row reads them from the customer's record.
 */
enum class CustomerRecordKind { Company, Individual, Other }

/** The customer's record as the customer row reads it: its kind. */
class CustomerRecord(@JvmField val status: CustomerRecordKind)

/** The record of this customer: the kind its details' record status names. */
val CustomerAccount4.record: CustomerRecord
    get() = CustomerRecord(
        when (profile.status) {
            RecordStatus.Third.INSTANCE -> CustomerRecordKind.Company
            RecordStatus.Second.INSTANCE -> CustomerRecordKind.Individual
            else -> CustomerRecordKind.Other
        }
    )
