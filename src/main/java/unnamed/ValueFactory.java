package unnamed;

import java.util.List;

/**
 * The int constructor ignores its argument and delegates to the private no-argument constructor.
 */
public abstract class ValueFactory {
    public ValueFactory(int i) {
        this();
    }

    private ValueFactory() {
    }

    public abstract void process(DiscriminatorModeFlag discriminatorModeFlag);

    public abstract nu5 createFromList(tt5 bodyFactory, List rowConstraints);

    public abstract nu5 createFromObject(tt5 tagSizes, Object lastLineBreakPos);

    public abstract nu5 createFromString(tt5 newRefWidth, String newTotalLineWidth);
}
