package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformMaxSizeLinearLayout;
import com.dorlelia.pos.controls.PlatformSwitch;
import com.dorlelia.pos.controls.PlatformTextView;

/**
 * Holds the views of one screen. Every reference is final and fixed when the binding is built, and
 * getRoot exposes the top-level layout.
 */
public final class ScreenBinding implements RootViewHolder {
    @NonNull
    public final PlatformMaxSizeLinearLayout rootLayout;
    @NonNull
    public final LinearLayout sectionOneContainer;
    @NonNull
    public final PlatformSwitch switchOne;
    @NonNull
    public final LinearLayout sectionTwoContainer;
    @NonNull
    public final PlatformSwitch switchTwo;
    @NonNull
    public final PlatformTextView labelOne;
    @NonNull
    public final PlatformTextView labelTwo;
    @NonNull
    public final PlatformButton buttonOne;
    @NonNull
    public final PlatformButton buttonTwo;
    @NonNull
    public final PlatformButton buttonThree;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final PlatformSwitch switchThree;
    @NonNull
    public final PlatformSwitch switchFour;
    @NonNull
    public final PlatformTextView labelThree;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final LinearLayout rowFive;
    @NonNull
    public final PlatformTextView labelFour;
    @NonNull
    public final LinearLayout rowSix;
    @NonNull
    public final LinearLayout rowSeven;
    @NonNull
    public final PlatformTextView labelFive;
    @NonNull
    public final PlatformTextView labelSix;
    @NonNull
    public final PlatformTextView labelSeven;
    @NonNull
    public final PlatformEditText inputOne;
    @NonNull
    public final PlatformEditText inputTwo;
    @NonNull
    public final PlatformTextView labelEight;
    @NonNull
    public final PlatformEditText inputThree;
    @NonNull
    public final PlatformTextView labelNine;

    /**
     * Arguments are assigned by position, and many share a type: nine LinearLayouts, nine
     * PlatformTextViews, four PlatformSwitches, three PlatformButtons and three PlatformEditTexts.
     * Swapping two arguments of the same type still compiles and silently binds the wrong view to
     * a field, so new views must be added at the same position in the parameter list and in the
     * assignments. The order of the fields and the order of the parameters match and should be
     * kept that way.
     */
    public ScreenBinding(
            @NonNull PlatformMaxSizeLinearLayout rootLayout,
            @NonNull LinearLayout sectionOneContainer,
            @NonNull PlatformSwitch switchOne,
            @NonNull LinearLayout sectionTwoContainer,
            @NonNull PlatformSwitch switchTwo,
            @NonNull PlatformTextView labelOne,
            @NonNull PlatformTextView labelTwo,
            @NonNull PlatformButton buttonOne,
            @NonNull PlatformButton buttonTwo,
            @NonNull PlatformButton buttonThree,
            @NonNull LinearLayout rowOne,
            @NonNull LinearLayout rowTwo,
            @NonNull LinearLayout rowThree,
            @NonNull PlatformSwitch switchThree,
            @NonNull PlatformSwitch switchFour,
            @NonNull PlatformTextView labelThree,
            @NonNull LinearLayout rowFour,
            @NonNull LinearLayout rowFive,
            @NonNull PlatformTextView labelFour,
            @NonNull LinearLayout rowSix,
            @NonNull LinearLayout rowSeven,
            @NonNull PlatformTextView labelFive,
            @NonNull PlatformTextView labelSix,
            @NonNull PlatformTextView labelSeven,
            @NonNull PlatformEditText inputOne,
            @NonNull PlatformEditText inputTwo,
            @NonNull PlatformTextView labelEight,
            @NonNull PlatformEditText inputThree,
            @NonNull PlatformTextView labelNine
    ) {
        this.rootLayout = rootLayout;
        this.sectionOneContainer = sectionOneContainer;
        this.switchOne = switchOne;
        this.sectionTwoContainer = sectionTwoContainer;
        this.switchTwo = switchTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.switchThree = switchThree;
        this.switchFour = switchFour;
        this.labelThree = labelThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.labelFour = labelFour;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.labelEight = labelEight;
        this.inputThree = inputThree;
        this.labelNine = labelNine;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns rootLayout typed as View, as RootViewHolder requires.
        return this.rootLayout;
    }
}
