package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The 0 passed to the base constructor equals DEFAULT_FLAGS. checkBox is fixed at construction.
 */
public abstract class CheckableRowHolder extends BindingAdapters {
    public static final int DEFAULT_FLAGS = 0;
    public final AppCompatCheckBox checkBox;

    public CheckableRowHolder(BindingComponent bindingComponent, View view, AppCompatCheckBox appCompatCheckBox) {
        super(bindingComponent, view, 0);
        this.checkBox = appCompatCheckBox;
    }
}
