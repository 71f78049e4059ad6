/*
 * Navigation action that carries the DismissType, V1Id and isEdit arguments for one fixed
 * destination id. The constructor fills a HashMap with all three. getExtras copies them into a
 * Bundle, and the getters read them back. equals, hashCode and toString are all derived from those
 * three values, with the action id added to the hash and to the text.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.os.Bundle;


import java.util.HashMap;

public final class SaveCartAsOrderFragmentToOrderCreatedFragmentAction implements BundleProvider {
    public final HashMap arguments = new HashMap();

    public SaveCartAsOrderFragmentToOrderCreatedFragmentAction(String dismissType, String v1Id, boolean isEdit) {
        // A null dismissType is rejected through Unreachable.fail. If that returns, throw null
        // still stops construction with a NullPointerException. v1Id may be null.
        if (dismissType == null) {
            Unreachable.fail("Argument \"DismissType\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("DismissType", dismissType);
        this.arguments.put("V1Id", v1Id);
        this.arguments.put("isEdit", isEdit);
    }

    @Override
    public final int getType() {
        // The same resource id identifies the action here and feeds into hashCode and toString.
        return R.id.action_SaveCartAsOrderFragment_to_orderCreatedFragment;
    }

    @Override
    public Bundle getExtras() {
        // Only keys present in the map are copied. The constructor puts all three, so the Bundle
        // normally holds all three values.
        Bundle result = new Bundle();
        HashMap args = this.arguments;
        if (args.containsKey("DismissType")) {
            result.putString("DismissType", (String) args.get("DismissType"));
        }

        args = this.arguments;
        if (args.containsKey("V1Id")) {
            result.putString("V1Id", (String) args.get("V1Id"));
        }

        args = this.arguments;
        if (args.containsKey("isEdit")) {
            result.putBoolean("isEdit", (Boolean) args.get("isEdit"));
        }

        return result;
    }

    public final String getDismissType() {
        return (String) this.arguments.get("DismissType");
    }

    public final String getV1Id() {
        return (String) this.arguments.get("V1Id");
    }

    public final boolean getIsEdit() {
        // Unboxes the stored Boolean. This would fail with a NullPointerException if isEdit were
        // missing from the map.
        return ((Boolean) this.arguments.get("isEdit")).booleanValue();
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Requires the exact same class, not a subclass. The order of checks is: key presence,
            // then null-safe value comparison, field by field.
            if (other != null && SaveCartAsOrderFragmentToOrderCreatedFragmentAction.class == other.getClass()) {
                SaveCartAsOrderFragmentToOrderCreatedFragmentAction that = (SaveCartAsOrderFragmentToOrderCreatedFragmentAction) other;
                if (this.arguments.containsKey("DismissType") == that.arguments.containsKey("DismissType")) {
                    String mine = this.getDismissType();
                    String theirs = that.getDismissType();
                    if (mine == null) {
                        if (theirs != null) {
                            return false;
                        }
                    } else if (!mine.equals(theirs)) {
                        return false;
                    }

                    if (this.arguments.containsKey("V1Id") == that.arguments.containsKey("V1Id")) {
                        mine = this.getV1Id();
                        theirs = that.getV1Id();
                        if (mine == null) {
                            if (theirs != null) {
                                return false;
                            }
                        } else if (!mine.equals(theirs)) {
                            return false;
                        }

                        if (this.arguments.containsKey("isEdit") == that.arguments.containsKey("isEdit") && this.getIsEdit() == that.getIsEdit()) {
                            return true;
                        }
                    }

                    return false;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int v1IdHash = 0;
        // The fields are combined with factor 31. Example: with DismissType and V1Id both null and
        // isEdit true, 31 * (31 * 961 + 1) = 923552, and the action id is added to that.
        int result = 31 * (31 * 1 + (this.getDismissType() != null ? this.getDismissType().hashCode() : 0));
        if (this.getV1Id() != null) v1IdHash = this.getV1Id().hashCode();
        return 31 * (31 * (result + v1IdHash) + (this.getIsEdit() ? 1 : 0)) + R.id.action_SaveCartAsOrderFragment_to_orderCreatedFragment;
    }

    public String toString() {
        return "ActionSaveCartAsOrderFragmentToOrderCreatedFragment(actionId=" + R.id.action_SaveCartAsOrderFragment_to_orderCreatedFragment + "){DismissType=" + this.getDismissType() + ", V1Id=" + this.getV1Id() + ", isEdit=" + this.getIsEdit() + '}';
    }
}
