/*
 * Base exception for the app that can carry an integer error code, which only the message
 * constructor sets and otherwise stays 0.
 */
package com.dorlelia.pos.exceptions

open class POSException : Exception {
  var errorCode: Int = 0
    private set

  constructor() : super()

  constructor(e: Exception) : super(e)

  @JvmOverloads
  constructor(message: String, errorCode: Int = 0) : super(message) {
    this.errorCode = errorCode
  }

  constructor(message: String, e: Throwable) : super(message, e)
}
