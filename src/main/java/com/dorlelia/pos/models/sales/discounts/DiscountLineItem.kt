/*
 * Pairs a Discount with a display name and description, and deep-copies itself by writing the
 * whole object graph through Java serialization and reading it back.
 */
package com.dorlelia.pos.models.sales.discounts

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

import org.apache.log4j.Logger

data class DiscountLineItem(val name: String, val description: String, val discount: Discount) : Serializable {
    fun copy(): DiscountLineItem? {
        try {
            val bos = ByteArrayOutputStream()
            val out = ObjectOutputStream(bos)
            out.writeObject(this)
            out.close()

            val bis = ByteArrayInputStream(bos.toByteArray())
            val inStream = ObjectInputStream(bis)
            val o = inStream.readObject()
            val r = o as DiscountLineItem
            inStream.close()

            return r
        } catch (ex: Exception) {
            Logger.getLogger(DiscountLineItem::class.java).info("Failed to serialize line item. message=" + ex.message)
            ex.printStackTrace()
            return null
        }

    }
}
