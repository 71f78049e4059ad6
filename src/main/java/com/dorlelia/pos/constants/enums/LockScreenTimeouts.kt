/*
 * Lists the lock-screen timeout choices; asMinutes converts each to whole minutes, so FourHours
 * yields 240, that is 4 × 60.
 */
package com.dorlelia.pos.constants.enums

enum class LockScreenTimeouts {
    TwoMinutes {
        override fun asMinutes() = 2
    },
    FiveMinutes {
        override fun asMinutes() = 5
    },
    TenMinutes {
        override fun asMinutes() = 10
    },
    FifteenMinutes {
        override fun asMinutes() = 15
    },
    FourHours {
        override fun asMinutes() = 240
    };
    abstract fun asMinutes(): Int
}
