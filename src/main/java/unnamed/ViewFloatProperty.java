/*
 * Reads or writes one float property of an Android View selected by the property byte: 0 alpha, 1
 * translationX, 2 translationY, 3 scaleX, 4 scaleY, 5 rotation, 6 rotationX, and any other value
 * rotationY. getValue and setValue share this mapping, so one instance always targets the same
 * property in both directions.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends ViewPropertyAccessor {
    public final byte property;

    public ViewFloatProperty(byte property) {
        this.property = property;
        super();
    }

    @Override
    public final float getValue(Object o) {
        // The target is cast to View on every call, so passing anything else throws
        // ClassCastException.
        switch (property) {
            case 0:
                return ((View) o).getAlpha();
            case 1:
                return ((View) o).getTranslationX();
            case 2:
                return ((View) o).getTranslationY();
            case 3:
                return ((View) o).getScaleX();
            case 4:
                return ((View) o).getScaleY();
            case 5:
                return ((View) o).getRotation();
            case 6:
                return ((View) o).getRotationX();
            default:
                return ((View) o).getRotationY();
        }
    }

    @Override
    public final void setValue(Object o, float value) {
        // Each case returns after its setter, so no write falls through into the next property.
        switch (property) {
            case 0:
                ((View) o).setAlpha(value);
                return;
            case 1:
                ((View) o).setTranslationX(value);
                return;
            case 2:
                ((View) o).setTranslationY(value);
                return;
            case 3:
                ((View) o).setScaleX(value);
                return;
            case 4:
                ((View) o).setScaleY(value);
                return;
            case 5:
                ((View) o).setRotation(value);
                return;
            case 6:
                ((View) o).setRotationX(value);
                return;
            default:
                ((View) o).setRotationY(value);
                return;
        }
    }
}
