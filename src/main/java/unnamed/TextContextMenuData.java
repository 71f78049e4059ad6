/*
 * Holds a list of context-menu components; EMPTY_DATA is a shared instance built over Kotlin's
 * EmptyList.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TextContextMenuData {
    public static final ContextMenuEmptyMarker EMPTY = new ContextMenuEmptyMarker(0);
    public static final TextContextMenuData EMPTY_DATA;
    public final List components;

    static {
        List list;
        list = EmptyList.INSTANCE;

        EMPTY_DATA = new TextContextMenuData(list);
    }

    public TextContextMenuData(List list) {
        this.components = list;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Components are joined with a newline and tab between them, so each one after the first
        // starts on its own indented line.
        stringBuilder.append("TextContextMenuData(components=").append(ListJoiner.joinToString(this.components, "\n\t", null, 56)).append(')');
        return stringBuilder.toString();
    }
}
