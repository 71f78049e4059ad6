package com.dorlelia.pos.constants.enums

/**
 * The scale kinds a device can be set up with (the settings' scale model list, the saved Scale's model).
 */
class ScaleModelEnums {

    enum class ScaleModel {
        /**
         * An Ohaus scale on the network: ScaleClient starts it with the Ohaus print commands ("SP" print when
         * stable, "1P" print every second in lock mode) and reads its "  12.50 g N" weight lines.
         */
        Ohaus
    }
}
