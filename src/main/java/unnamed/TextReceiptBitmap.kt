package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

/**
 * One row of a text receipt: [label] on the left and, when given, [value] on the right.
 */
class TextReceiptRow(val label: String, val value: String? = null)

/**
 * Draws [rows] black on white into a bitmap exactly [widthInPx] wide (the printer's paper width)
 * and as tall as the rows need. Used by the cash-management, cash-skim and gift-card receipts.
 */
fun drawTextReceipt(rows: List<TextReceiptRow>, widthInPx: Int): Bitmap {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        typeface = Typeface.MONOSPACE
        // About 32 characters across the paper.
        textSize = widthInPx / 19f
    }
    val margin = widthInPx / 40f
    val lineHeight = paint.fontSpacing
    val height = (lineHeight * (rows.size + 1) + 2 * margin).toInt().coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(widthInPx.coerceAtLeast(1), height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    var baseline = margin + lineHeight
    for (row in rows) {
        canvas.drawText(row.label, margin, baseline, paint)
        row.value?.let { value ->
            canvas.drawText(value, widthInPx - margin - paint.measureText(value), baseline, paint)
        }
        baseline += lineHeight
    }
    return bitmap
}
