/*
 * ViewModel that holds one mutable PrintLabelData, null until assigned, so it survives
 * configuration changes.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import com.dorlelia.pos.fragments.content.PrintLabelData;

public final class PrintLabelState extends ViewModel {

    public PrintLabelData labelData;

    public PrintLabelState() {
    }
}
