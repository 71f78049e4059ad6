/*
 * Turns the string map of a push data message into a typed message, which for now is only
 * NewOnlineOrder. parse reads the messageType key to choose the case, then needs every field of
 * that case. Any unknown type, missing key or malformed value gives null instead of an exception.
 * NewOnlineOrder is Parcelable so it can ride in an Intent, and its Uuid field goes through
 * UuidParceler because Parcelize cannot write that type itself.
 */
@file:OptIn(ExperimentalUuidApi::class)

package com.dorlelia.pos.firebase.messaging

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

sealed class FirebaseMessagingMessageType {
  @Parcelize @Keep @TypeParceler<Uuid, UuidParceler>() data class NewOnlineOrder(
    val source: String,
    val total: BigDecimal,
    val orderId: Uuid,
    val companyId: Int,
    val locationId: Int
  ) : FirebaseMessagingMessageType(), Parcelable

  companion object {
    /**
     * runCatching turns bad values into null, so a total of "abc" (NumberFormatException) or an
     * orderId that is not a valid UUID never escapes to the caller.
     */
    fun parse(data: Map<String, String>): FirebaseMessagingMessageType? = runCatching {
      when (data["messageType"]) {
        "NewOnlineOrder" -> {
          val source = data["source"]
          val total = data["total"]?.toBigDecimal()
          val orderId = data["orderId"]?.let { Uuid.parse(it) }
          val companyId = data["companyId"]?.toInt()
          val locationId = data["locationId"]?.toInt()
          // All five keys are required, so a payload without locationId is dropped as null, the
          // same as an unknown type.
          if (source != null && total != null && orderId != null && companyId != null && locationId != null) {
            NewOnlineOrder(source, total, orderId, companyId, locationId)
          } else {
            null
          }
        }

        else -> null
      }
    }.getOrNull()
  }
}

// Writes a Uuid to a parcel as its two 64-bit halves.
internal object UuidParceler : Parceler<Uuid> {
  /**
   * The read order must match write below, most significant half first, or the UUID comes back
   * with its halves swapped.
   */
  override fun create(parcel: Parcel): Uuid = Uuid.fromLongs(parcel.readLong(), parcel.readLong())

  override fun Uuid.write(parcel: Parcel, flags: Int) {
    toLongs { mostSignificantBits, leastSignificantBits ->
      parcel.writeLong(mostSignificantBits)
      parcel.writeLong(leastSignificantBits)
    }
  }
}
