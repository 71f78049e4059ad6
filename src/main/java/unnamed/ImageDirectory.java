package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.dorlelia.pos.POSApplication;

public final class ImageDirectory {

    /**
     * The int argument is ignored.
     */
    public ImageDirectory(int unused) {
        this();
    }

    /**
     * Builds the path of the image file inside the app's private image directory.
     *
     * @return path of the image file
     */
    public static String getImageDirectory() {
        ContextWrapper wrapper = new ContextWrapper(POSApplication.getInstance());
        // getDir creates the private directory when it is absent; the file name comes from
        // BarcodeGenerator.fileName.
        return CommonUtils2.concatThree(wrapper.getDir("imageDir", Context.MODE_PRIVATE).getPath(), "/", BarcodeGenerator.fileName);
    }

    private ImageDirectory() {
    }

}
