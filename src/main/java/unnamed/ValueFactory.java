/*
 * Abstract source of kotlinx KSerializer instances built from a list, an object or a string, plus
 * a process hook. The public int constructor ignores its value.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;

public abstract class ValueFactory {
    public ValueFactory(int i) {
        this();
    }

    private ValueFactory() {
    }

    public abstract void process(DiscriminatorModeFlag discriminatorModeFlag);

    public abstract KSerializer createFromList(tt5 bodyFactory, List rowConstraints);

    public abstract KSerializer createFromObject(tt5 tagSizes, Object lastLineBreakPos);

    public abstract KSerializer createFromString(tt5 newRefWidth, String newTotalLineWidth);
}
