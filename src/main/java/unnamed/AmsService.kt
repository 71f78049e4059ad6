package unnamed

/**
 * The asset management service (AMS) as the graph hands it out (amsServiceProvider): the image
 * galleries take it and use it as AmsApplicationService, which loads, scales, caches and uploads
 * the images.
 */
interface AmsService
