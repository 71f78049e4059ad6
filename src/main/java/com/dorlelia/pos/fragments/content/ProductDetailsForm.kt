/*
 * Renders one product's package list in a scrolling column from a product held in saveable state.
 * The product comes from the first composition's argument, or from saveHandler after recreation;
 * every text below reads that remembered product.
 */
package com.dorlelia.pos.fragments.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import java.util.UUID

/**
 * The package details of a product (InventoryPackageDetailsFragment): the product's name, then one
 * row per available package with its package number, batch, quantity on hand in selling units and
 * expiry date. The product is kept over recreation through [saveHandler] (saved by its catalog
 * item id).
 */
@Composable
fun ProductDetailsForm(product: IProductDetails, saveHandler: Saver<IProductDetails, UUID>) {
    // Without a key, later recompositions keep the remembered product even if a different product
    // is passed in.
    val shown by rememberSaveable(stateSaver = saveHandler) { mutableStateOf(product) }
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A missing name shows as an empty title rather than hiding the row.
        Text(text = shown.name ?: "", style = MaterialTheme.typography.titleLarge)
        // A null package list shows only the title, with no rows or dividers.
        for (productPackage in shown.availablePackageIds.orEmpty()) {
            // The divider comes before each row, so the first package is also set apart from the
            // title.
            HorizontalDivider()
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Weight 1 gives this column all width left after the quantity, keeping the
                // quantity at the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = productPackage.packageNumber, style = MaterialTheme.typography.bodyLarge)
                    Text(text = productPackage.batch, style = MaterialTheme.typography.bodyMedium)
                    // The expiry line appears only when a date exists, so rows can differ in
                    // height.
                    productPackage.expiryDate?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
                }
                // No quantity text without a base quantity; a failed conversion shows empty text,
                // and toPlainString writes 1E+1 as "10".
                productPackage.quantityInBaseUnits?.let { quantity ->
                    Text(
                        text = shown.getQuantityInSellingUnits(quantity)?.toPlainString() ?: "",
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}
