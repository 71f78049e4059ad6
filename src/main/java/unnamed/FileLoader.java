/*
 * Model loader for File objects that accepts every File and produces load data keyed by that file.
 */
package unnamed;

import java.io.File;

public class FileLoader implements ModelLoader {
    @Override
    public final boolean handles(Object obj) {
        // Any File is accepted. A non-File argument throws ClassCastException at the cast.
        File file = (File) obj;
        return true;
    }

    public static class FileLoaderFactory implements ResourceDecorator {
        @Override
        public final ModelLoader build(ModelRegistry modelRegistry) {
            return new FileLoader();
        }
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, OptionsHolder optionsHolder) {
        File file = (File) obj;
        // Width, height and options are ignored. The key and the fetcher both wrap the same file.
        return new LoadData(new ObjectKey(file), new FileFetcher(file, (byte) 0));
    }
}
