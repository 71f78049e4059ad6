/*
 * A request failure for a response body that could not be decoded, carrying a message.
 */
package com.dorlelia.pos.utilities.networking

/**
 * Equal by message only. toString prints "DeserializationFailed", not the class name.
 */
class DeserializationFailure(@JvmField val message: String) : RequestFailure() {

    /**
     * Identity short-circuits first; otherwise only another DeserializationFailure with an equal
     * message matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is DeserializationFailure) {
                return false
            }

            if (this.message != other.message) {
                return false
            }

            return true
        } else {
            return true
        }
    }

    /**
     * The hash uses only the message, so failures that are equal also hash alike.
     */
    override fun hashCode(): Int {
        return this.message.hashCode()
    }

    override fun toString(): String {
        val tmp = this.message
        return "DeserializationFailed(err=" + tmp + ")"
    }
}
