/*
 * Holds a user record from the user manager, exposes its public fields through getters and
 * setters, and builds display strings and an image URL from them. getPictureURL takes an
 * AssetUtility from the application's SalesServiceLocator the first time it needs one. It keeps
 * that utility in a transient field, so the utility is fetched again after deserialization.
 * getName and toString both return UserName.
 */
package com.dorlelia.pos.models.users;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.models.EntityPicture;
import com.dorlelia.pos.models.ObjectWithIdName;

import java.io.Serializable;

import unnamed.AssetUtility;
import unnamed.AssetUtilityImpl;
import unnamed.CommonUtils2;
import unnamed.SalesServiceLocator;
import kotlin.text.StringsKt;

public class UserManagerUser extends ObjectWithIdName implements Serializable {

    public int Id;
    public int ParentEntityId;
    public boolean IsActive;
    public String UserName;
    public String LastName;
    public String FirstName;
    public String Email;
    public EntityPicture Picture;
    public int[] Profiles;
    public transient AssetUtility assetUtility;

    @Override
    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getParentEntityId() {
        return ParentEntityId;
    }

    public void setParentEntityId(int value) {
        this.ParentEntityId = value;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean value) {
        this.IsActive = value;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String value) {
        this.UserName = value;
    }

    @Override
    public String getName() {
        return getUserName();
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String value) {
        this.LastName = value;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String value) {
        this.FirstName = value;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String value) {
        this.Email = value;
    }

    public EntityPicture getPicture() {
        return Picture;
    }

    public void setPicture(EntityPicture value) {
        this.Picture = value;
    }

    @Override
    public String toString() {
        return UserName;
    }

    public String getPictureURL(int height, int width) {
        // Stays an empty string when there is no picture.
        String url = "";
        if (Picture != null) {
            // The asset utility is injected on first use
            if (assetUtility == null) {
                UserManagerUser_MembersInjector.injectAssetUtility(this,
                        ((SalesServiceLocator) POSApplication.getInstance().getSalesServiceLocator()).assetUtilityProvider.get());
            }
            // The call passes width before height, the reverse of this method's parameter order.
            url = ((AssetUtilityImpl) assetUtility).getImageUrl(Picture.getId(), width, height);
        }
        return url;
    }

    public int[] getProfiles() {
        return Profiles;
    }

    public void setProfiles(int[] value) {
        this.Profiles = value;
    }

    public String getDisplayName() {
        // Trims both names and joins them with one space only when both are non-empty; e.g. " Jo "
        // and null give "Jo", "Jo" and "Lee" give "Jo Lee", and two blank names give "".
        String firstName = FirstName == null ? "" : FirstName.trim();
        String lastName = LastName == null ? "" : LastName.trim();
        String displayName;
        if (firstName.isEmpty()) {
            displayName = lastName;
        } else if (lastName.isEmpty()) {
            displayName = firstName;
        } else {
            displayName = CommonUtils2.concatStrings(firstName, " ", lastName);
        }
        return displayName;
    }

    public String getInitials() {
        // Takes the first character of each non-blank name without trimming; e.g. "Jo" and "Lee"
        // give "JL", while a first name of " Jo" contributes its leading space.
        return (FirstName == null || StringsKt.isBlank(FirstName) ? "" : FirstName.substring(0, 1)) +
                (LastName == null || StringsKt.isBlank(LastName) ? "" : LastName.substring(0, 1));
    }

}
