package unnamed

import java.util.UUID

/**
 * Where an image kept in the asset management service (AMS) can be fetched at a given size: the
 * galleries download the device's and the products' images through it, the user and product
 * records show their pictures and hero shots with it. The graph gives AssetUtilityImpl.
 */
interface AssetUtility {
    /** The address of the asset's image scaled to width x height pixels. */
    fun getScaledImage(assetId: UUID, width: Int, height: Int): String
}

/** The AMS's images, at the AMS base address the environment names (EnvironmentVariables.getAmsUrl). */
class AssetUtilityImpl(private val assetBaseUrl: String) : AssetUtility {
    override fun getScaledImage(assetId: UUID, width: Int, height: Int): String =
        MessageFormatter.joinUrl(assetBaseUrl, String.format("Assets(%s)/Image?width=%s&height=%s", assetId, width, height))

    /** A user's picture at that size (UserManagerUser.getPictureURL). */
    fun getImageUrl(assetId: UUID, width: Int, height: Int): String = getScaledImage(assetId, width, height)

    /** A product's hero shot at that size (ProductLibraryResultBase.GetHeroThumbnailUri). */
    fun getThumbnailUri(assetId: UUID, width: Int, height: Int): String = getScaledImage(assetId, width, height)
}
