package unnamed;

/** How a gallery asks the AMS for an image: DEFAULT is the image at the display's full size. */
public enum ImageScaleOption {
    DEFAULT
}
