/*
 * Data holder that pairs view options, a tag map, a listener set and an optional template. equals,
 * hashCode and toString are value-based across all four fields. The mask constructor fills in
 * defaults, while the four-argument constructor stores exactly what it is given.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class InfoBundle {

    public final ViewOptions options;
    public final Map tags;
    public final Set listeners;
    /**
     * This is the only mutable field, and it may be null.
     */
    public Template template;

    public InfoBundle(
            ViewOptions options,
            LinkedHashMap linkedHashMap,
            Template template,
            int mask
    ) {
        // Each mask bit replaces one argument with a default. For example, mask 9 (1 and 8) gives
        // fresh ViewOptions, keeps the given map and sets a null template. The listener set is a
        // new empty LinkedHashSet whatever the mask is.
        this(
                (mask & 1) != 0 ? new ViewOptions() : options,
                (mask & 2) != 0 ? new LinkedHashMap() : linkedHashMap,
                new LinkedHashSet(),
                (mask & 8) != 0 ? null : template
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoBundle)) {
            return false;
        }
        InfoBundle other = (InfoBundle) obj;
        if (!Intrinsics.areEqual(this.options, other.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, other.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listeners, other.listeners)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.template, other.template)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int optionsHash = this.options.hashCode();
        int tagsHash = HashUtil.addHashCode(this.tags, optionsHash * 31, 31);

        int listenersHash = (this.listeners.hashCode() + tagsHash) * 31;

        Template template = this.template;
        // A null template adds 0; otherwise its value field is added in place of its hashCode.
        return listenersHash + (template == null ? 0 : template.value);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InfoBundle(options=");
        sb.append(this.options);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", listeners=");
        sb.append(this.listeners);
        sb.append(", template=");
        sb.append(this.template);
        sb.append(')');
        return sb.toString();
    }

    public InfoBundle(
            ViewOptions viewOptions,
            Map map,
            Set set,
            Template template
    ) {
        // Null options or a null map throw NullPointerException. The set and template are stored
        // unchecked.
        viewOptions.getClass();
        map.getClass();
        this.options = viewOptions;
        this.tags = map;
        this.listeners = set;
        this.template = template;
    }
}
