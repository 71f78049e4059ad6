/*
 * A multipart body writer whose parts are the list given at construction, returned as the same
 * reference.
 */
package unnamed;

import java.util.List;

public final class ListContent extends MultipartBodyWriter {

    public final List items;

    public ListContent(String contentType, List items) {
        super(contentType);
        this.items = items;
    }

    @Override
    public final List parts() {
        return this.items;
    }
}
