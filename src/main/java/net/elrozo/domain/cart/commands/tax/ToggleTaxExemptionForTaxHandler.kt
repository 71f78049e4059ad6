/*
 * Runs the toggle-exemption command through a cart pipeline built per call. The current settings
 * come from cartRepository and the user's permissions from taxRepository; the pipeline is built
 * with a TaxExemptionPermission carrying canExemptTaxes, plus the injected context and options.
 * The command and settings are then passed to the pipeline, whose CovaResult is returned
 * unchanged.
 */
package net.elrozo.domain.cart.commands.tax

import unnamed.CartPipeline
import net.elrozo.domain.cart.pipelines.CartPipelineMappers
import unnamed.CartContext
import unnamed.CartRepository2
import unnamed.IUserPermissionsSource as TaxRepository
import unnamed.CartPipeline as CartPipelineOptions
import unnamed.TaxExemptionPermission
import unnamed.IHandleToggleTaxExemptionForTaxOnCurrentCartCommand
import unnamed.ToggleTaxExemptionArgs as ToggleTaxExemptionForTaxCommand
import unnamed.Cart
import net.elrozo.domain.covaresult.CovaResult

/**
 * Enables or disables a specific tax exemption on the current cart.
 */
class ToggleTaxExemptionForTaxHandler(
    private val pipelineContext: CartContext,
    private val pipelineOptions: CartPipelineOptions,
    private val cartRepository: CartRepository2,
    private val taxRepository: TaxRepository,
) : IHandleToggleTaxExemptionForTaxOnCurrentCartCommand {
    override suspend fun handle(command: ToggleTaxExemptionForTaxCommand): CovaResult<Cart, Any?> {
        val taxSettings = cartRepository.getSettings()
        val userPermissions = taxRepository.getUserPermissions()
        // The permission is read fresh on each call, so a change to the user's rights affects the
        // next toggle without rebuilding the handler.
        val pipeline = CartPipelineMappers.createPipeline(
            TaxExemptionPermission(userPermissions.canExemptTaxes),
            pipelineContext,
            pipelineOptions,
            null,
        )
        // Any failure is reported inside the returned CovaResult rather than thrown here.
        return pipeline(command, taxSettings)
    }
}
