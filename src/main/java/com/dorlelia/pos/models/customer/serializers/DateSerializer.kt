package com.dorlelia.pos.models.customer.serializers

import java.util.Date
import kotlinx.serialization.KSerializer

/**
 * The customer models' date serializer (epoch milliseconds) as a Kotlin object: the serialization compiler plugin can only
 * instantiate a Kotlin serializer, so `@Serializable(with = DateSerializer::class)` names this one, which hands on to the
 * Java [com.dorlelia.pos.models.customer.DateSerializer].
 */
@Suppress("UNCHECKED_CAST")
object DateSerializer : KSerializer<Date> by (com.dorlelia.pos.models.customer.DateSerializer.INSTANCE as KSerializer<Date>)
