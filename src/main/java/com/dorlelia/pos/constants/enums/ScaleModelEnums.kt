package com.dorlelia.pos.constants.enums

/**
 * The scale kinds a device can be set up with (the settings' scale model list, the saved Scale's model).
 * No caller in the tree names a kind; the add-scale dialog saves a scale only with a model chosen, and the app
 * speaks one kind of scale: the network scale that ScaleClient reaches by TCP ("SP"/"1P", weight lines). Its name
 * is chosen here.
 */
class ScaleModelEnums {

    enum class ScaleModel {
        Network
    }
}
