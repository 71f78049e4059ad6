/*
 * Navigation action from the save-cart screen to address creation. It carries a required customer
 * id and an optional address id in a HashMap. getExtras copies the stored entries into a Bundle
 * under the same keys. equals, hashCode and toString are derived from those two values plus the
 * fixed action id.
 */
package unnamed;

import android.os.Bundle;

import com.dorlelia.pos.R;

import java.util.HashMap;

public final class SaveCartToAddressCreationAction implements BundleProvider {
    public final HashMap arguments;


    /**
     * A null customerId fails before anything is stored. A null addressId is still put, so its key
     * is present with a null value.
     */
    public SaveCartToAddressCreationAction(final String customerId, final String addressId){
        this.arguments = new HashMap<>();
        if (customerId == null) {
            Unreachable.fail("Argument \"CUSTOMER_ID\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("CUSTOMER_ID", customerId);
        this.arguments.put("ADDRESS_ID", addressId);
    }

    @Override
    public final int getType(){
        return R.id.action_SaveCartAsOrderFragment_to_addressCreationFragmentV2;
    }

    @Override
    public final Bundle getExtras(){
        Bundle bundle = new Bundle();
        // A key is copied only when present in the public map, so an entry removed from the map is
        // left out of the Bundle.
        if(this.arguments.containsKey("CUSTOMER_ID")) {
            bundle.putString("CUSTOMER_ID", (String) this.arguments.get("CUSTOMER_ID"));
        }
        if(this.arguments.containsKey("ADDRESS_ID")) {
            bundle.putString("ADDRESS_ID", (String) this.arguments.get("ADDRESS_ID"));
        }
        return bundle;
    }

    public final String getCustomerId() {
        return (String) arguments.get("CUSTOMER_ID");
    }

    public final String getAddressId() {
        return (String) arguments.get("ADDRESS_ID");
    }

    @Override
    public boolean equals(Object other){
        if (this == other) {
            return true;
        }
        // Requires the same runtime class, the same key presence for each argument, and
        // null-tolerant string equality of both values.
        if (other != null && this.getClass() == other.getClass()) {
            other = (SaveCartToAddressCreationAction) other;
            if (this.arguments.containsKey("CUSTOMER_ID") != ((SaveCartToAddressCreationAction) other).arguments.containsKey("CUSTOMER_ID")) {
                return false;
            }
            if (this.getCustomerId() != null ? this.getCustomerId().equals(((SaveCartToAddressCreationAction) other).getCustomerId()) : ((SaveCartToAddressCreationAction) other).getCustomerId() == null) {
                if (this.arguments.containsKey("ADDRESS_ID") != ((SaveCartToAddressCreationAction) other).arguments.containsKey("ADDRESS_ID")) {
                    return false;
                }
                if ((this.getAddressId() != null) ? (!this.getAddressId().equals(((SaveCartToAddressCreationAction) other).getAddressId())) : (((SaveCartToAddressCreationAction) other).getAddressId() != null)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode(){
        // Two null ids give 31 * (31 * 31) = 29791 plus the action id.
        return (31 * (31 * (31 + (((this.getCustomerId() != null) ? this.getCustomerId().hashCode() : 0))) + (((this.getAddressId() != null) ? this.getAddressId().hashCode() : 0))) + R.id.action_SaveCartAsOrderFragment_to_addressCreationFragmentV2);
    }

    @Override
    public String toString(){
        return "ActionSaveCartAsOrderFragmentToAddressCreationFragmentV2(actionId=" + R.id.action_SaveCartAsOrderFragment_to_addressCreationFragmentV2 + "){CUSTOMERID=" + this.getCustomerId() + ", ADDRESSID=" + this.getAddressId() + "}";
    }
}
