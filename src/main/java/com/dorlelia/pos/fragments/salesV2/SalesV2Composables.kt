package com.dorlelia.pos.fragments.salesV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.emit

/** Composables of the sales product list (the product row's column of tags and price: ProductItemContent). */
object SalesV2Composables {
    /** The product's tags (its metrics as the list shows them), each in a small rounded chip, in one row. */
    @JvmStatic fun productTags(tags: List<*>?, composer: Composer, changed: Int) = composer.emit {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            tags.orEmpty().forEach { tag ->
                Text(
                    text = tag.toString(),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                )
            }
        }
    }
}
