/*
 * One loader class covers three model kinds chosen by the type byte: 0 for byte arrays, 1 for
 * values whose text starts with "data:image", and any other value for files. matches filters
 * inputs for that kind. buildLoadData wraps the input in a ModelKey plus a fetcher, handing the
 * fetcher the stored model cast to the helper type that kind expects.
 */
package unnamed;

import java.io.File;

public final class MultiTypeModelLoader implements DataModelLoader {

    /**
     * Also fixes the required class of the model and of each input; a mismatch fails with
     * ClassCastException at the cast.
     */
    public final byte type;

    public final Object model;

    public MultiTypeModelLoader(Object model, byte type) {
        this.type = type;
        this.model = model;
    }

    @Override
    public final boolean matches(Object obj) {
        switch (type) {
            case 0:
                return true;
            case 1:
                // Example: "data:image/png;base64,AAAA" matches, while "photo.png" does not.
                return obj.toString().startsWith("data:image");
            default:
                return true;
        }
    }

    @Override
    public final LoadRequest buildLoadData(Object obj, int width, int height, OptionsHolder optionsHolder) {
        byte type = this.type;
        Object model = this.model;
        switch (type) {
            case 0:
                byte[] bytes = (byte[]) obj;
                return new LoadRequest(new ModelKey(bytes), new ContentFetcher(bytes, (MessageCodec) model, (byte) 1));
            case 1:
                return new LoadRequest(new ModelKey(obj), new ContentFetcher(obj.toString(), (CrashlyticsDelegate) model));
            default:
                File file = (File) obj;
                return new LoadRequest(new ModelKey(file), new FileFetcher(file, (FileOptions) model, (byte) 0));
        }
    }

}
