/*
 * Serializable settings record for a point-of-sale device, holding its identity, drawer, image,
 * hardware and location fields. The no-argument constructor copies the current location's id from
 * the AppContext singleton, so a device built while no location is set keeps LocationId at 0.
 * Accessors derive typed values from raw fields: timestamp strings are parsed on each call, an
 * unset timeout falls back to a default, and a missing workstation id is replaced by a fixed UUID.
 */
package com.dorlelia.pos.models.devices;

import com.dorlelia.pos.constants.enums.CategoryFilterStyles;
import com.dorlelia.pos.constants.enums.LockScreenTimeouts;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import unnamed.AppContext;

public class POSDevice implements Serializable {
    public POSDevice() {
        EntityManagerLocation location = AppContext.getInstance().getLocation();
        if (null != location) {
            this.LocationId = location.Id;
        }
    }

    /**
     * Chains to the no-argument constructor first so the location id is filled before the name is
     * set.
     */
    public POSDevice(String name) {
        this();
        this.Name = name;
    }

    public int Id;
    public String Type = "POS";
    public String Name;
    public String Description;
    public boolean IsDrawerConnected;
    public UUID ConnectedDrawerId;
    public UUID CashDrawerId;
    public UUID ReceiptImage;
    public UUID LockScreenImage;
    public boolean OpenDrawerOnSale;
    public String CreatedUtc;
    public String CreatedBy;
    public String LastModifiedUtc;
    public String LastModifiedBy;
    public int LocationId;
    public String LocationName;
    public DeviceHardware Hardware;
    public String RegistrationCode;
    public String CategoryFilterStyle;
    public String Status;
    public Boolean IsActive;
    /**
     * Private and boxed so that null can mean unset; callers read it through getLockScreenTimeOut,
     * which applies the default.
     */
    private Integer LockScreenTimeOut;
    public UUID WorkstationId;


    /**
     * Builds a new formatter on each call; the text must carry a numeric zone offset after the
     * milliseconds, or parsing throws ParseException.
     */
    public Date getCreatedUtc() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.ENGLISH).parse(this.CreatedUtc);
    }

    public Date getLastModifiedUtc() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.ENGLISH).parse(this.LastModifiedUtc);
    }

    public void setLockScreenTimeout(Integer lockScreenTimeout) {
        this.LockScreenTimeOut = lockScreenTimeout;
    }

    /**
     * Null, 0 or -5 all yield the FourHours value, while 15 is returned unchanged as 15.
     */
    public int getLockScreenTimeOut() {
        // Minutes
        return LockScreenTimeOut == null || LockScreenTimeOut <= 0
                ? LockScreenTimeouts.FourHours.asMinutes()
                : LockScreenTimeOut;
    }

    public UUID getWorkstationID() {
        // Falls back to a fixed constant UUID so callers never receive null.
        return (WorkstationId == null) ? UUID.fromString("00000000-0000-0000-0000-000000000000") : WorkstationId;
    }

    public Boolean isActive() {
        return IsActive;
    }

    /**
     * Case-sensitive match against the enum constant's name, and a null style gives false.
     */
    public boolean useQuickCategorySelect() {
        return CategoryFilterStyle != null && CategoryFilterStyle.equals(CategoryFilterStyles.QuickSelect.name());
    }
}
