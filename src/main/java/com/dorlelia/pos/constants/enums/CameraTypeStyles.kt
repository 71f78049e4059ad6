package com.dorlelia.pos.constants.enums

/**
 * The camera the app takes pictures with; the device settings store the constant's name. A few
 * tablet models get the in-app camera by default, every other device Android's camera app.
 */
enum class CameraTypeStyles {
    AndroidDefaultCamera,
    CovaInAppCamera,
}
