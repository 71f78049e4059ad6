/*
 * Pairs a String key with a String value, Java-serializable.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable

data class CovaSalesAndroidMetric(val Key: String, val Value: String) : Serializable
