/*
 * Parses one text line from the scale into a WeightModel and passes it to the listener on the main
 * dispatcher. Raw lines are logged at most once per 500 ms, tracked in the connector's
 * lastMessageTime. Lines matching neither weight pattern are dropped without notifying.
 */
package com.dorlelia.pos.utilities.scales

import com.dorlelia.pos.models.scale.WeightModel
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.log4j.Logger
import unnamed.WeightListener

suspend fun ScaleConnector.publishProgress(message: String?, listener: WeightListener) {
    val now = Date().time
    // Log incoming scale messages at most every 500 ms
    if (now - lastMessageTime > 500) {
        lastMessageTime = now

        Logger.getLogger(ScaleConnector::class.java).info("Scale onProgressChanged step 1 [$message]")
    }

    var weightStr = 0f
    var dim = ""
    val msgX = message?.replace("[", "")?.replace("]", "") ?: ""
    // After brackets are stripped, this accepts lines like "  +12.50 g N" or "  12.50 g ": leading
    // whitespace, a decimal number, "g", then either "N" or trailing whitespace.
    if (msgX.matches("\\s+[+-]?\\d+[.]\\d+\\s+g\\s+N".toRegex()) ||
        msgX.matches("^\\s+\\d+[.]\\d+\\s+g\\s+$".toRegex()))
    {
        // This takes the first numeric token, so "  +12.50 g N" yields 12.5. Negative readings are
        // clamped to 0.
        val matcherW = Pattern.compile("[+-]?([0-9]*[.])?[0-9]+").matcher(msgX)
        if (matcherW.find()) {
            weightStr = matcherW.group().trim().toFloat()
            if (weightStr < 0)
                weightStr = 0f
        }

        // This takes the first run of letters, which is the unit "g" in both accepted formats.
        val matcherD = Pattern.compile("[a-zA-Z]+").matcher(msgX)
        if (matcherD.find()) {
            dim = matcherD.group().trim()
        }

        val weightModel = WeightModel(weightStr, dim)
        withContext(Dispatchers.Main) {
            listener.onWeightChanged(weightModel)
        }
    }
}
