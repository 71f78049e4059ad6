/*
 * Abstract attribute set for a constraint target, with ids defaulting to -1, that subclasses load
 * from XML, clone and export through name and value maps.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConstraintAttributes {
    public byte mode;
    public int constraintId = -1;
    public int targetId = -1;
    public String tag = null;
    public HashMap customAttributes;

    public static float toFloat(Number number)
    {
        // A Float is returned as is; any other Number is parsed from its string, so Integer 3
        // becomes 3.0f.
        return number instanceof Float ? ((Float)number).floatValue() : Float.parseFloat(number.toString());
    }

    public ConstraintAttributes copyFrom(ConstraintAttributes attributes)
    {
        this.constraintId = attributes.constraintId;
        this.targetId = attributes.targetId;
        this.tag = attributes.tag;
        this.mode = attributes.mode;
        // The custom attribute map is shared by reference, so a change made through either object
        // shows in both.
        this.customAttributes = attributes.customAttributes;
        return this;
    }

    @Override
    public abstract ConstraintAttributes clone();

    public abstract void loadFromXml(Context context, AttributeSet attrs);

    public abstract void collectAttributeNames(HashSet attributeNames);

    public abstract void populateAttributes(HashMap values);

    public void applyCustom(HashMap values) {
    }
}
