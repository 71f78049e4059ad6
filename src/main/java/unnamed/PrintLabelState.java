package unnamed;

import com.dorlelia.pos.fragments.content.PrintLabelData;

public final class PrintLabelState extends ViewModelBase {

    /**
     * Null until a caller assigns it.
     */
    public PrintLabelData labelData;

    public PrintLabelState() {
    }
}
