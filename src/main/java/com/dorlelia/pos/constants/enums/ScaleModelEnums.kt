package com.dorlelia.pos.constants.enums

/**
 * The scale kinds a device can be set up with (the settings' scale model list, the saved Scale's model).
 * No caller in the tree names a kind (the list shows ScaleModel.values(), the dialog keeps the chosen one), so
 * none is declared here.
 */
class ScaleModelEnums {

    enum class ScaleModel
}
