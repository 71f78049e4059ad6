package com.dorlelia.pos.utilities.analytics

import com.dorlelia.pos.utilities.tender.TenderRecoveryCheckpointState

/**
 * One tendered sale whose payment went through, kept on the device until the sale is known to
 * have reached the services: the sale's id, its order, the tender used, how far finalizing got,
 * and when the checkpoint was first and last written.
 */
data class TenderRecoveryCheckpoint(
    @JvmField val id: String,
    @JvmField val orderId: String?,
    @JvmField val tenderId: String?,
    @JvmField val tenderName: String?,
    @JvmField val tenderType: String?,
    @JvmField val state: TenderRecoveryCheckpointState,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val detail: String?
)
