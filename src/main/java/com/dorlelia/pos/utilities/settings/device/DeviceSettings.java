/*
 * Keeps the point-of-sale app's device-level settings in the DEVICE settings store, reading and
 * writing each value through SettingsStore's typed getters and setters. Flags and strings go
 * straight to storage. Objects such as the POS device, safe, cash drawers, printers, scanners,
 * scales and categories are read into fields on first use and served from there. The caching
 * setters update the field and the store together. One instance is built through the nested holder
 * class, and a shared lock guards the cash drawer table.
 */
package com.dorlelia.pos.utilities.settings.device;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.constants.enums.PurchaseLimitTemplateStatus;
import com.dorlelia.pos.models.BarcodeScanner;
import com.dorlelia.pos.models.PaymentTerminal;
import com.dorlelia.pos.models.VersionInformation;
import com.dorlelia.pos.models.cashmanagement.Drawer;
import com.dorlelia.pos.models.cashmanagement.Safe;
import com.dorlelia.pos.models.catalog.Category;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.devices.POSDevice;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.models.payments.MappedPaymentMethod;
import com.dorlelia.pos.models.printing.IPOSPrinter;
import com.dorlelia.pos.models.printing.PrinterSerializationHolder;
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitConfigurationV2;
import com.dorlelia.pos.models.scale.Scale;
import com.dorlelia.pos.models.users.User;
import com.dorlelia.pos.utilities.crm.SearchByField;
import com.dorlelia.pos.utilities.settings.SettingType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import unnamed.AppContext;
import unnamed.BaseScannerDriver;
import unnamed.CompletedInvoice;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import androidx.core.content.ContextCompat;
import unnamed.ScannerDriver;
import unnamed.ScannerModelNames;
import unnamed.SettingsStore;
import unnamed.SingletonBase;
import unnamed.ThrowHelpers;
import unnamed.UserComparator;

/**
 * Part of IDeviceSettings is met by thin aliases near the end that forward to the main accessors,
 * so both names read and write the same stored keys.
 */
public class DeviceSettings extends SettingsStore implements IDeviceSettings {
    /**
     * Guards the drawers table in getCashDrawer and setCashDrawer; being static, it is shared by
     * every caller of either method.
     */
    public static final Object lock = new Object();

    /**
     * Lazy holder: the JVM builds INSTANCE when this class is first initialised, and class
     * initialisation runs once under the JVM's own locking.
     */
    public static class InstanceHolder {
        public static final DeviceSettings INSTANCE = new DeviceSettings();

        private InstanceHolder() {
        }
    }

    /**
     * The single instance, as InstanceHolder holds it. The constructor sets it too: when InstanceHolder is
     * initialised first (AppContext.deviceSettings), this class's initialisation reads its INSTANCE before it is set.
     */
    public static DeviceSettings instance = InstanceHolder.INSTANCE;

    public Safe safe;
    /**
     * Drawers keyed by location id, parsed once from the cash drawer cache JSON; null means not
     * loaded yet.
     */
    public Hashtable<Integer, Drawer> drawers = null;
    /**
     * Printers keyed by each printer's getID(), filled by getPrinters or setPrinters; null means
     * not loaded yet.
     */
    public Hashtable<UUID, IPOSPrinter> printers = null;
    private List<Category> categories;
    /**
     * Scanners keyed by address; null until getScannerList, addBarcodeScanner or
     * removeBarcodeScanner fills it.
     */
    public HashMap<String, BarcodeScanner> scanners = null;
    /**
     * The scanner getScanner builds a driver for; held in memory only, and taken again from the
     * stored list when null.
     */
    public BarcodeScanner selectedScanner;
    /**
     * Scales keyed by ipAddress; null until getScales or addScale fills it.
     */
    public HashMap<String, Scale> scales = null;
    public Scale selectedScale;
    /**
     * Cache for getPosDevice; setCashDrawer changes its CashDrawerId in place.
     */
    public POSDevice device = null;
    /**
     * Cache for the invoice being refunded; while it is null, the getter reads storage again.
     */
    public CompletedInvoice currentInvoice = null;
    public SearchByField searchByField;

    @Override
    public void setPrinterEnabled(boolean value) {
        // Writes the IS_LOCATION_CHANGED flag, which isLocationChanged and getNeedsCacheRefresh
        // read back.
        setBoolean(SettingType.DEVICE, Setting.IS_LOCATION_CHANGED, value);
    }

    public boolean isAutoPrintReceipts() {
        return getBoolean(SettingType.DEVICE, Setting.AUTOPRINTRECEIPTS, false);
    }

    public void setAutoPrintReceipts(boolean value) {
        setBoolean(SettingType.DEVICE, Setting.AUTOPRINTRECEIPTS, value);
    }

    public boolean isAutoPrintAllLabels() {
        return getBoolean(SettingType.DEVICE, Setting.AUTOPRINTALLLABELS, false);
    }

    public void setAutoPrintAllLabels(boolean value) {
        setBoolean(SettingType.DEVICE, Setting.AUTOPRINTALLLABELS, value);
    }

    public void setSubscribesToNewOnlineOrderNotification(boolean value) {
        // Stores false whenever the notification permission is missing, whatever value was asked
        // for.
        setBoolean(SettingType.DEVICE, Setting.SUBSCRIBES_TO_NEW_ONLINE_ORDER_NOTIFICATION, value && hasNotificationPermission());
    }

    public boolean isSubscribesToNewOnlineOrderNotification() {
        // Checks the permission again on read, so if the permission is revoked after true was
        // saved, this returns false.
        return getBoolean(SettingType.DEVICE, Setting.SUBSCRIBES_TO_NEW_ONLINE_ORDER_NOTIFICATION, false) && hasNotificationPermission();
    }

    public String getCameraType() {
        return getString(SettingType.DEVICE, Setting.CAMERA_TYPE, "");
    }

    public void setCameraType(String value) {
        setString(SettingType.DEVICE, Setting.CAMERA_TYPE, value);
    }

    public TimeZone getDeviceTimezone() {
        // An empty or unknown stored ID makes TimeZone.getTimeZone return GMT, so this never
        // returns null; with nothing saved the result is GMT.
        return TimeZone.getTimeZone(getString(SettingType.DEVICE, Setting.DEVICE_TIMEZONE, ""));
    }

    public void setDeviceTimezone(TimeZone timezone) {
        // timezone must not be null; only its ID string is stored.
        setString(SettingType.DEVICE, Setting.DEVICE_TIMEZONE, timezone.getID());
    }

    /** The field customer searches look in first: the device's customer search field. */
    public SearchByField getDefaultSearchField() {
        return getCustomerSearchByField();
    }

    public SearchByField getCustomerSearchByField() {
        // A null result is not cached, so later calls read storage again until a value has been
        // saved.
        if (searchByField == null) {
            searchByField = getObject(SettingType.DEVICE, Setting.CUSTOMER_SEARCH_BY_FIELD, SearchByField.class);
        }

        return searchByField;
    }

    public void setCustomerSearchByField(SearchByField customerSearchByField) {
        // Updates the cache before writing, so later reads return this same object without
        // parsing.
        this.searchByField = customerSearchByField;
        setValue(SettingType.DEVICE, Setting.CUSTOMER_SEARCH_BY_FIELD, customerSearchByField);
    }

    @Override
    public POSDevice getPosDevice() {
        // Loaded once; a null result leaves the cache empty and the next call reads storage again.
        if (device == null) {
            device = getObject(SettingType.DEVICE, Setting.DEVICE_INFO, POSDevice.class);
        }
        return device;
    }

    @Override
    public void setPosDevice(POSDevice posDevice) {
        // setCashDrawer and save work on the object cached here, so this object is the one they
        // change or write back.
        this.device = posDevice;
        setValue(SettingType.DEVICE, Setting.DEVICE_INFO, posDevice);
    }

    public boolean isCashManagementEnabled() {
        return getBoolean(SettingType.DEVICE, Setting.CASHMANAGMENTENABLED, false);
    }

    public void setCashManagementEnabled(boolean enabled) {
        setBoolean(SettingType.DEVICE, Setting.CASHMANAGMENTENABLED, enabled);
    }

    public Drawer getCashDrawer() {
        // Loading, reading and rewriting the drawer table all happen under the shared lock, so
        // these steps do not interleave between threads.
        synchronized (lock) {
            if (drawers == null) {
                Type dt = new TypeToken<Hashtable<Integer, Drawer>>() {
                }.getType();
                // Gson turns the empty default into null, and the check below replaces null with
                // an empty table.
                String drawerCacheString = getString(SettingType.DEVICE, Setting.CashDrawerCache, "");
                try {
                    drawers = new Gson().fromJson(drawerCacheString, dt);
                } catch (IllegalStateException e) {
                    // After this failure drawers stays null, so the next call tries to parse the
                    // stored text again.
                    logger.error("cash drawer cache deserialization failed", e);
                    return null;
                }
                if (drawers == null) {
                    drawers = new Hashtable<>();
                }
            }
            Drawer d = null;
            // Drawers are kept per location. With LocationId 5 and a table {5: drawer}, that
            // drawer is picked. With no device, or no entry for 5, the result is null.
            if (getPosDevice() != null && drawers.containsKey(getPosDevice().LocationId)) {
                d = drawers.get(getPosDevice().LocationId);
            }

            // A stored drawer whose Enabled is false is returned as null, the same as no drawer at
            // all.
            if (d != null && d.Enabled) {
                return d;
            } else {
                return null;
            }
        }
    }

    // Cash Drawer
    public void setCashDrawer(Drawer d) {
        synchronized (lock) {
            if (drawers == null) {
                // This loads the persisted table so that other locations' drawers are kept.
                getCashDrawer();
                // getCashDrawer can return with drawers still null after a parse failure; an empty
                // table is used then, and the rewrite below keeps only the current location.
                if (drawers == null) {
                    drawers = new Hashtable<>();
                }
            }
            // Replaces the current location's entry; a null d simply removes it.
            if (getPosDevice() != null && drawers.containsKey(getPosDevice().LocationId)) {
                drawers.remove(getPosDevice().LocationId);
            }

            if (getPosDevice() != null) {
                if (d != null) {
                    drawers.put(getPosDevice().LocationId, d);
                    // Changes the cached POSDevice in memory only; the change reaches storage when
                    // setPosDevice or save writes the device.
                    getPosDevice().CashDrawerId = d.Id;
                } else {
                    getPosDevice().CashDrawerId = null;
                }
            }
            // The whole table is written back, with every location in it, even when there is no
            // device and nothing changed.
            String drawerCacheString = new Gson().toJson(drawers);
            setString(SettingType.DEVICE, Setting.CashDrawerCache, drawerCacheString);
        }
    }

    public CompletedInvoice getCurrentInvoiceToRefund() {
        if (currentInvoice == null) {
            Type dt = new TypeToken<CompletedInvoice>() {
            }.getType();
            String currentInvoiceString = getString(SettingType.DEVICE, Setting.CURRENT_INVOICE_TO_REFUND, "");
            try {
                // An empty stored string makes Gson return null, which leaves currentInvoice null
                // so the next call reads storage again.
                currentInvoice = new Gson().fromJson(currentInvoiceString, dt);
            } catch (IllegalStateException e) {
                logger.error("cash drawer cache deserialization failed", e);
                return null;
            }
        }

        return currentInvoice;
    }

    public void setCurrentInvoiceToRefund(CompletedInvoice invoice) {
        this.currentInvoice = invoice;
        // A null invoice is written as the JSON text null, which reads back as null.
        String currentInvoiceString = new Gson().toJson(currentInvoice);
        setString(SettingType.DEVICE, Setting.CURRENT_INVOICE_TO_REFUND, currentInvoiceString);
    }

    // Safe
    public void setSafe(Safe s) {
        safe = s;
        setValue(SettingType.DEVICE, Setting.Safe, s);
    }

    public Safe getSafe() {
        // Only a non-null stored safe is cached; otherwise each call reads storage again.
        if (safe == null) {
            Safe s = getObject(SettingType.DEVICE, Setting.Safe, Safe.class);
            if (s != null)
                safe = s;
        }
        return safe;
    }

    public void setPricingScheme(SingletonBase scheme) {

        // Only SingletonBase.Second maps to TaxInclusive; First and any other scheme are stored as
        // TaxExclusive.
        if (scheme instanceof SingletonBase.Second) {
            setString(SettingType.DEVICE, Setting.PRICING_SCHEME, "TaxInclusive");
        } else {
            setString(SettingType.DEVICE, Setting.PRICING_SCHEME, "TaxExclusive");
        }
    }

    public SingletonBase getPricingScheme() {

        // Reverses setPricingScheme: TaxInclusive gives Second, TaxExclusive gives First, and
        // nothing stored gives First.
        String schemeVal = getObject(SettingType.DEVICE, Setting.PRICING_SCHEME, String.class);
        if (schemeVal != null) {
            if (schemeVal.equals("TaxInclusive")) {
                return SingletonBase.Second.INSTANCE;
            } else if (schemeVal.equals("TaxExclusive")) {
                return SingletonBase.First.INSTANCE;
            } else {
                // Any other stored text is passed to ThrowHelpers.throwIllegalState, with that
                // text in the message.
                ThrowHelpers.throwIllegalState("Unhandled Case: " + schemeVal);
                return null;
            }

        } else {
            // if not set
            return SingletonBase.First.INSTANCE;
        }
    }

    public String getDeviceReceiptComments() {
        return getString(SettingType.DEVICE, Setting.DEVICERECEIPTCOMMENTS, "");
    }

    // Printer Settings
    public void setPrinters(Hashtable<UUID, IPOSPrinter> printers) {
        this.printers = printers;
        // Each printer is wrapped in PrinterSerializationHolder, and the array of holders is
        // stored; getPrinters reads the same array type back. A null map stores an empty array but
        // leaves printers null, so the next getPrinters loads that empty array.
        List<PrinterSerializationHolder> mPrinters = new ArrayList<>();

        // convert into serializable
        if (printers != null) {
            for (IPOSPrinter printer : printers.values()) {
                mPrinters.add(new PrinterSerializationHolder(printer));
            }
        }
        setValue(SettingType.DEVICE, Setting.PRINTERLIST, mPrinters.toArray());
    }

    public Hashtable<UUID, IPOSPrinter> getPrinters() {
        if (printers == null) {
            PrinterSerializationHolder[] mPrinters;
            try {
                // Any exception here falls to the catch and leaves an empty table, including the
                // NullPointerException from looping over a null array.
                mPrinters = getObject(SettingType.DEVICE, Setting.PRINTERLIST, PrinterSerializationHolder[].class);
                printers = new Hashtable<>();
                for (PrinterSerializationHolder printer : mPrinters) {
                    // Keyed by each printer's getID(); when two holders share an ID, the later one
                    // is kept.
                    printers.put(printer.getPrinter().getID(), printer.getPrinter());
                }
            } catch (Exception ex) {
                printers = new Hashtable<>();
            }

        }
        return printers;
    }

    @Override
    public IPOSPrinter getPrimaryPrinter() {
        // The default printers are not cached: each call reads and unwraps the stored holder, and
        // returns null when none is stored.
        PrinterSerializationHolder hasPrinter = getObject(SettingType.DEVICE, Setting.DEFAULTORDERPRINTER, PrinterSerializationHolder.class);
        return hasPrinter != null ? hasPrinter.getPrinter() : null;
    }

    @Override
    public IPOSPrinter getSecondaryPrinter() {
        PrinterSerializationHolder hasPrinter = getObject(SettingType.DEVICE, Setting.DEFAULTLABELPRINTER, PrinterSerializationHolder.class);
        return hasPrinter != null ? hasPrinter.getPrinter() : null;
    }

    @Override
    public IPOSPrinter getTertiaryPrinter() {
        PrinterSerializationHolder hasPrinter = getObject(SettingType.DEVICE, Setting.DEFAULTRECEIPTPRINTER, PrinterSerializationHolder.class);
        return hasPrinter != null ? hasPrinter.getPrinter() : null;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
        // categories must not be null, since toArray is called on it.
        setValue(SettingType.DEVICE, Setting.CATEGORYLIST, categories.toArray());
    }

    public List<Category> getCategories() {
        // A missing stored list is cached as an empty list, so later changes show only when they
        // come through setCategories.
        if (categories == null) {
            categories = new ArrayList<>();
            Category[] mCategories = getObject(SettingType.DEVICE, Setting.CATEGORYLIST, Category[].class);
            if (mCategories == null)
                mCategories = new Category[0];

            for (Category category : mCategories)
                categories.add(category);
        }
        return categories;
    }

    public PaymentTerminal getPaymentTerminal() {
        PaymentTerminal paymentTerminal = getObject(SettingType.DEVICE, Setting.PAYMENT_TERMINAL, PaymentTerminal.class);
        return paymentTerminal;
    }

    public void setPaymentTerminal(PaymentTerminal paymentTerminal) {
        setValue(SettingType.DEVICE, Setting.PAYMENT_TERMINAL, paymentTerminal);
    }

    public void setCovaPayPaymentTerminal(PaymentTerminal paymentTerminal) {
        setValue(SettingType.DEVICE, Setting.COVA_PAY_PAYMENT_TERMINAL, paymentTerminal);
    }

    public PaymentTerminal getCovaPayPaymentTerminal() {
        PaymentTerminal covaPayPaymentTerminal = getObject(SettingType.DEVICE, Setting.COVA_PAY_PAYMENT_TERMINAL, PaymentTerminal.class);
        return covaPayPaymentTerminal;
    }

    public ArrayList<BarcodeScanner> getScannerList() {
        if (scanners == null) {
            BarcodeScanner[] mScanners;
            try {
                // A missing array, or any failure while reading, leaves an empty map, and that
                // empty map is kept as the cache.
                mScanners = getObject(SettingType.DEVICE, Setting.BARCODESCANNERLIST, BarcodeScanner[].class);
                scanners = new HashMap<>();

                for (BarcodeScanner scanner : mScanners)
                    scanners.put(scanner.getBarcodeScanner().getAddress(), scanner.getBarcodeScanner());
            } catch (Exception ex) {
                scanners = new HashMap<>();
            }
        }

        // Returns a new list on each call, in HashMap order, so index 0 is not a defined scanner.
        return new ArrayList<>(scanners.values());
    }

    public void setBarcodeScannerType(BarcodeScannerType scannerType) {
        // Stored by enum name; if a constant is renamed, an old stored name falls back to the
        // default in getBarcodeScannerType.
        setString(SettingType.DEVICE, Setting.BARCODE_SCANNER_TYPE, scannerType.name());
    }

    public BarcodeScannerType getBarcodeScannerType() {
        // ML_KIT_BARCODE_SCANNER is used both when nothing is stored and when the stored name
        // matches no constant.
        String name = getString(SettingType.DEVICE, Setting.BARCODE_SCANNER_TYPE, BarcodeScannerType.ML_KIT_BARCODE_SCANNER.name());
        BarcodeScannerType result = BarcodeScannerType.ML_KIT_BARCODE_SCANNER;
        try {
            result = BarcodeScannerType.valueOf(name);
        } catch (IllegalArgumentException exception) {
            // unknown name: keep the ML Kit default
        }
        return result;
    }

    public String getScannerUtilityName() {
        String result = getObject(SettingType.DEVICE, Setting.SCANNER_UTILITY_NAME, String.class);
        // Never returns null: a missing name reads as the empty string.
        return result != null ? result : "";
    }

    public void setScannerUtilityName(String name) {
        setString(SettingType.DEVICE, Setting.SCANNER_UTILITY_NAME, name);
    }

    public void addBarcodeScanner(String address, BarcodeScanner scanner) {

        // Without a prior load the map starts empty, and the list written below then holds only
        // the scanners added since.
        if (scanners == null) {
            scanners = new HashMap<>();
        }

        // A scanner already stored under this address is replaced.
        scanners.put(address, scanner);
        ArrayList<BarcodeScanner> scannerToSerialze = new ArrayList<>();
        for (BarcodeScanner printer : scanners.values()) {
            scannerToSerialze.add(printer);
        }

        if (selectedScanner == null) {
            selectedScanner = new BarcodeScanner();
        }
        // The added scanner becomes the selected one, whatever was selected before.
        selectedScanner = scanner;

        // Writes every scanner in the map, not only the new one.
        setValue(SettingType.DEVICE, Setting.BARCODESCANNERLIST, scannerToSerialze.toArray());
    }

    public ScannerDriver getScanner() {
        if (selectedScanner == null) {
            // With nothing selected, the first entry of the stored list is taken, in HashMap
            // order.
            ArrayList<BarcodeScanner> scs = getScannerList();
            if (scs.size() > 0)
                selectedScanner = scs.get(0);
        }

        if (selectedScanner != null && selectedScanner.getModel() != null) {

            // The model's driver must be a BaseScannerDriver, because the cast below sets its
            // address to the selected scanner's address.
            ScannerDriver scannerDriver = selectedScanner.getModel().getScanner();
            ((BaseScannerDriver) scannerDriver).address = selectedScanner.getAddress();
            return scannerDriver;
        }

        // Reached when no scanner is stored, or when the selected scanner has no model.
        return null;
    }

    public void removeBarcodeScanner(String address) {

        if (scanners == null) {
            // Loads the stored list, so the list written below keeps the other scanners.
            getScannerList();
        }

        if (address != null) {
            // Removal from the map matches the address exactly, while the reselection below
            // compares addresses ignoring case.
            scanners.remove(address);
        }


        ArrayList<BarcodeScanner> scannerToSerialze = new ArrayList<>();
        for (BarcodeScanner printer : scanners.values()) {
            scannerToSerialze.add(printer);
        }

        setValue(SettingType.DEVICE, Setting.BARCODESCANNERLIST, scannerToSerialze.toArray());

        // The selection moves only when the removed address was the selected scanner's. It moves
        // to whichever entry the map yields first, or to null when no scanners are left.
        if (address != null && selectedScanner != null && selectedScanner.getAddress() != null && selectedScanner.getAddress().equalsIgnoreCase(address)) {
            if (scanners.size() > 0) {

                for (Map.Entry<String, BarcodeScanner> entry : scanners.entrySet()) {
                    selectedScanner = entry.getValue();
                    break;
                }
            } else {
                selectedScanner = null;
            }
        }

        // Store the scanner utility name of the selected scanner
        if (selectedScanner != null && selectedScanner.getModel() != null) {
            // ScannerModelNames gives the name stored for the model; with no selected scanner or
            // no model, the empty string is stored.
            setScannerUtilityName(ScannerModelNames.INSTANCE.toName(selectedScanner.getModel()));
        } else {
            setScannerUtilityName("");
        }
    }

    public boolean isProductGridListView() {
        return getBoolean(SettingType.DEVICE, Setting.PRODUCT_GRID_LIST_VIEW, false);
    }

    public void setProductGridListView(boolean isProductGridListView) {
        setBoolean(SettingType.DEVICE, Setting.PRODUCT_GRID_LIST_VIEW, isProductGridListView);
    }

    public ArrayList<Scale> getScales() {
        if (scales == null) {
            Scale[] mScales;
            try {
                // The map is created before reading, and a failure part-way through is replaced by
                // a fresh empty map in the catch.
                scales = new HashMap<>();
                mScales = getObject(SettingType.DEVICE, Setting.SCALELIST, Scale[].class);
                for (Scale scale : mScales)
                    scales.put(scale.ipAddress, scale);
            } catch (Exception ex) {
                scales = new HashMap<>();
            }
        }

        return new ArrayList<>(scales.values());
    }

    public void addScale(String address, Scale scale) {

        // A new map is made on every call, so memory and the stored list then hold only this one
        // scale.
        scales = new HashMap<>();
        scales.put(address, scale);
        ArrayList<Scale> scalesToSerialze = new ArrayList<>();
        for (Scale scale1 : scales.values()) {
            scalesToSerialze.add(scale1);
        }

        // The added scale becomes the selected one.
        selectedScale = scale;
        setValue(SettingType.DEVICE, Setting.SCALELIST, scalesToSerialze.toArray());
    }

    public void removeScale(String address) {

        if (scales == null) {
            // Loads the stored scales, so the removal and the rewrite below work on the full list.
            getScales();
        }
        scales.remove(address);

        ArrayList<Scale> scaleToSerialze = new ArrayList<>();
        for (Scale scale1 : scales.values()) {
            scaleToSerialze.add(scale1);
        }

        setValue(SettingType.DEVICE, Setting.SCALELIST, scaleToSerialze.toArray());
        // Clears the selection only when the selected scale had the removed address, using an
        // exact, case-sensitive match on ipAddress.
        if (selectedScale != null && selectedScale.ipAddress.equals(address)) {
            selectedScale = null;
        }
    }

    public void setDefaultReceiptPrinter(IPOSPrinter printer) {
        // A null printer stores null, so getTertiaryPrinter and getReceiptPrinter then return
        // null.
        PrinterSerializationHolder pr = printer != null ? new PrinterSerializationHolder(printer) : null;
        setValue(SettingType.DEVICE, Setting.DEFAULTRECEIPTPRINTER, pr);
    }

    public void setDefaultOrderPrinter(IPOSPrinter printer) {
        // Fills the order slot, which getPrimaryPrinter reads; null clears it.
        PrinterSerializationHolder pr = printer != null ? new PrinterSerializationHolder(printer) : null;
        setValue(SettingType.DEVICE, Setting.DEFAULTORDERPRINTER, pr);
    }

    public void setDefaultLabelPrinter(IPOSPrinter printer) {
        // Fills the label slot, which getSecondaryPrinter and getLabelPrinter read; null clears
        // it.
        PrinterSerializationHolder pr = printer != null ? new PrinterSerializationHolder(printer) : null;
        setValue(SettingType.DEVICE, Setting.DEFAULTLABELPRINTER, pr);
    }

    public String getLogFileLocation() {
        return getString(SettingType.DEVICE, Setting.LOGFILELOCATION, "");
    }

    public void setLogFileLocation(String logFileLocation) {
        setString(SettingType.DEVICE, Setting.LOGFILELOCATION, logFileLocation);
    }

    public void setRecentCustomers(List<UUID> recentCustomers) {
        // Drops null IDs before storing; recentCustomers itself must not be null.
        ArrayList<UUID> customersId = kotlin.collections.CollectionsKt.filterNotNullTo(recentCustomers, new java.util.ArrayList<>());
        setValue(SettingType.DEVICE, Setting.RECENTCUSTOMERSLIST, customersId.toArray(new UUID[customersId.size()]));
    }

    public ArrayList<UUID> getRecentCustomers() {
        ArrayList<UUID> recentCustomers;
        // Reads the list as UUIDs first. If that gives null, the same key is read as Customer
        // objects and only their IDs are kept.
        UUID[] customerIdArray = getObject(SettingType.DEVICE, Setting.RECENTCUSTOMERSLIST, UUID[].class);

        // Fall back to entries stored as Customer objects
        if (customerIdArray == null) {
            Customer[] customers = getObject(SettingType.DEVICE, Setting.RECENTCUSTOMERSLIST, Customer[].class);
            if (customers != null) {
                ArrayList<UUID> customerIds = new ArrayList<>(customers.length);
                for (Customer customer : customers) {
                    customerIds.add(customer.getId());
                }
                customerIdArray = customerIds.toArray(new UUID[0]);
            } else {
                // Nothing stored in either form gives an empty list.
                customerIdArray = new UUID[0];
            }
        }

        recentCustomers = new ArrayList<>(Arrays.asList(customerIdArray));

        // Returns a mutable list with null entries removed, including any null customer IDs.
        return kotlin.collections.CollectionsKt.filterNotNullTo(recentCustomers, new java.util.ArrayList<>());
    }

    public static void savePreviousUsers(ArrayList<User> users) {
        // Static, so it can be called without the instance; the users are written in list order.
        User[] userArray = new User[users.size()];
        userArray = users.toArray(userArray);
        setValue(SettingType.DEVICE, Setting.PREVIOUS_USERS, userArray);
    }

    public void addPreviousUser(User user) {
        ArrayList<User> mUsers = getPreviousUsers();
        // Users with an ID of zero or less are never recorded.
        if (user.ID <= 0)
            return;

        // contains and remove use User.equals, so an equal entry moves to the front rather than
        // appearing twice.
        if (mUsers.contains(user)) {
            mUsers.remove(user);
        }

        mUsers.add(0, user);
        // Trims from the end until fewer than 20 remain. For example, 19 stored users plus one
        // added makes 20, and one is dropped to leave 19. At most 19 users are kept.
        while (mUsers.size() >= 20) {
            mUsers.remove(mUsers.size() - 1);
        }

        savePreviousUsers(mUsers);
    }

    public ArrayList<User> getPreviousUsers() {
        User[] previousUsers = getObject(SettingType.DEVICE, Setting.PREVIOUS_USERS, User[].class);

        if (previousUsers == null) {
            return new ArrayList<>();
        }

        ArrayList<User> mUsers = new ArrayList<>(Arrays.asList(previousUsers));

        // Callers see the order UserComparator gives; addPreviousUser inserts at the front of this
        // sorted list and trims its end.
        Collections.sort(mUsers, new UserComparator((byte) 1));

        return mUsers;
    }

    public void setLocationList(EntityManagerLocation[] locationList) {
        setValue(SettingType.DEVICE, Setting.LOCATION_LIST, locationList);
    }

    public EntityManagerLocation[] getLocationList() {
        return getObject(SettingType.DEVICE, Setting.LOCATION_LIST, EntityManagerLocation[].class);
    }

    public void setPrintSkimReceipt(boolean isPrint) {
        setBoolean(SettingType.DEVICE, Setting.PRINT_SKIM_RECEIPT, isPrint);
    }

    public boolean isPrintSkimReceipt() {
        return getBoolean(SettingType.DEVICE, Setting.PRINT_SKIM_RECEIPT, false);
    }

    public void setOcpApimSubscriptionKey(String ocpApimSubscriptionKey) {
        setString(SettingType.DEVICE, Setting.OcpApimSubscriptionKey, ocpApimSubscriptionKey);
    }

    public String getOcpApimSubscriptionKey() {
        return getString(SettingType.DEVICE, Setting.OcpApimSubscriptionKey, "");
    }

    public void setPurchaseLimitTemplateStatus(PurchaseLimitTemplateStatus purchaseLimitTemplateStatus) {
        setValue(SettingType.DEVICE, Setting.PURCHASE_LIMIT_TEMPLATE_STATUS, purchaseLimitTemplateStatus);
    }

    public PurchaseLimitTemplateStatus getPurchaseLimitTemplateStatus() {
        PurchaseLimitTemplateStatus purchaseLimitTemplateStatus = getObject(SettingType.DEVICE, Setting.PURCHASE_LIMIT_TEMPLATE_STATUS, PurchaseLimitTemplateStatus.class);
        // With nothing stored, the result depends on the location settings. No V2 purchase limit
        // configuration there gives NotInitialized; one gives Refreshed.
        if (purchaseLimitTemplateStatus == null) {
            boolean isLocationPurchaseLimitsCorrupted = AppContext.locationSettings.getObject(SettingType.LOCATION,
                    com.dorlelia.pos.utilities.settings.location.Setting.PURCHASE_LIMIT_CONFIG_V2,
                    ServicePurchaseLimitConfigurationV2.class) == null;
            if (isLocationPurchaseLimitsCorrupted) {
                return PurchaseLimitTemplateStatus.NotInitialized;
            } else {
                return PurchaseLimitTemplateStatus.Refreshed;
            }
        }
        return purchaseLimitTemplateStatus;
    }

    /**
     * Save latest app version into SharedPreferences
     */
    public static void saveLatestAppVersion(VersionInformation latestAppVersion) {
        // Static, writing to the same store the instance accessors use; getLatestAppVersion and
        // getVersionInformation read it back.
        setValue(SettingType.DEVICE, Setting.LATEST_APP_VERSION, latestAppVersion);
    }


    /**
     * Get latest app version
     */
    public VersionInformation getLatestAppVersion() {
        return getObject(SettingType.DEVICE, Setting.LATEST_APP_VERSION, VersionInformation.class);
    }

    /**
     * The newest app version the device was told of, as the general settings read it (the saved
     * latest app version; null until a version check saved one).
     */
    public VersionInformation getVersionInformation() {
        return getLatestAppVersion();
    }

    /**
     * Check if App Location is changed or not
     */
    public static boolean isLocationChanged() {
        // Static; reads the flag that setPrinterEnabled, setNeedsCacheRefresh and save write, and
        // reads false when nothing was written.
        return getBoolean(SettingType.DEVICE, Setting.IS_LOCATION_CHANGED, false);
    }

    public void setShowTotalThcInGrid(boolean isShowTotalThcInGrid) {
        setBoolean(SettingType.DEVICE, Setting.SHOW_TOTAL_THC_IN_GRID, isShowTotalThcInGrid);
    }

    public boolean isShowTotalThcInGrid() {
        return getBoolean(SettingType.DEVICE, Setting.SHOW_TOTAL_THC_IN_GRID, false);
    }

    public void setAutoRefreshOrderListOnOnlineOrderNotification(boolean isAutoRefreshOrderListOnOnlineOrderNotification) {
        setBoolean(SettingType.DEVICE, Setting.AUTO_REFRESH_ORDER_LIST_ON_ONLINE_ORDER_NOTIFICATION, isAutoRefreshOrderListOnOnlineOrderNotification);
    }

    public boolean isAutoRefreshOrderListOnOnlineOrderNotification() {
        return getBoolean(SettingType.DEVICE, Setting.AUTO_REFRESH_ORDER_LIST_ON_ONLINE_ORDER_NOTIFICATION, false);
    }

    public void setLockScreenTimeoutStartTime(long timeStart) {
        // Stored as a long directly through SharedPreferences under the key getKey builds; commit
        // writes synchronously before returning.
        SharedPreferences.Editor editor = getPreferences(SettingType.DEVICE).edit();
        editor.putLong(getKey(SettingType.DEVICE, Setting.LOCK_SCREEN_TIMEOUT_START_TIME), timeStart);
        editor.commit();
    }

    public long getLockScreenTimeoutStartTime() {
        // Returns 0 when no start time was saved.
        return getPreferences(SettingType.DEVICE).getLong(getKey(SettingType.DEVICE, Setting.LOCK_SCREEN_TIMEOUT_START_TIME), 0L);
    }

    public void setCompanyPaymentMethods(MappedPaymentMethod[] companyPaymentMethods) {
        setValue(SettingType.DEVICE, Setting.PAYMENTMETHODS_COMPANY, companyPaymentMethods);
    }

    public MappedPaymentMethod[] getCompanyPaymentMethods() {
        MappedPaymentMethod[] companyPaymentMethods = getObject(SettingType.DEVICE, Setting.PAYMENTMETHODS_COMPANY, MappedPaymentMethod[].class);
        // Never null: missing company methods read as an empty array.
        return companyPaymentMethods != null ? companyPaymentMethods : new MappedPaymentMethod[0];
    }

    public void setLocationPaymentMethods(MappedPaymentMethod[] locationPaymentMethods) {
        setValue(SettingType.DEVICE, Setting.PAYMENTMETHODS_LOCATION, locationPaymentMethods);
    }

    public MappedPaymentMethod[] getLocationPaymentMethods() {
        MappedPaymentMethod[] locationPaymentMethods = getObject(SettingType.DEVICE, Setting.PAYMENTMETHODS_LOCATION, MappedPaymentMethod[].class);
        // Same fallback as the company list: missing location methods read as an empty array.
        return locationPaymentMethods != null ? locationPaymentMethods : new MappedPaymentMethod[0];
    }

    public boolean hasNotificationPermission() {

        // POST_NOTIFICATIONS is a runtime permission only from API level TIRAMISU; below that
        // level this always returns true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(POSApplication.getInstance().getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether the cached data must be loaded again before the app can work offline: the location
     * changed since it was loaded (the flag setPrinterEnabled sets).
     */
    public boolean getNeedsCacheRefresh() {
        return isLocationChanged();
    }

    /** Sets the flag getNeedsCacheRefresh reads (cleared once the login has started loading the caches). */
    public void setNeedsCacheRefresh(boolean value) {
        setPrinterEnabled(value);
    }

    /** The default receipt printer (the tertiary slot). */
    public IPOSPrinter getReceiptPrinter() {
        return getTertiaryPrinter();
    }

    /** The default label printer (the secondary slot). */
    public IPOSPrinter getLabelPrinter() {
        return getSecondaryPrinter();
    }

    /** The printer receipts are sent from: the default receipt printer. */
    public IPOSPrinter getPrinter() {
        return getReceiptPrinter();
    }

    /** The printer e-mailed receipts are made for: the default receipt printer. */
    public IPOSPrinter getEmailSettings() {
        return getReceiptPrinter();
    }

    public boolean isAutoPrintReceiptEnabled() {
        return isAutoPrintReceipts();
    }

    @Override
    public POSDevice getDevice() {
        return getPosDevice();
    }

    @Override
    public void save(boolean locationChanged) {
        // Writes the cached device back, including any CashDrawerId change from setCashDrawer,
        // then stores locationChanged as the location-changed flag.
        setPosDevice(getPosDevice());
        setPrinterEnabled(locationChanged);
    }

    /** The terminal's settings: the POS device record this app was activated as. */
    public POSDevice getTerminalSettings() {
        return getPosDevice();
    }

    /** The location's printers as the backend lists them, kept as the device's printers. */
    public void setPrinterList(Map<UUID, IPOSPrinter> printerList) {
        // Copies into a Hashtable, which rejects null keys and values; a null map is passed on as
        // null.
        setPrinters(printerList != null ? new Hashtable<>(printerList) : null);
    }

    public EntityManagerLocation[] getLocations() {
        return getLocationList();
    }

    public String getDeviceComment() {
        return getDeviceReceiptComments();
    }

    public boolean isAutoRefreshOrderListEnabled() {
        return isAutoRefreshOrderListOnOnlineOrderNotification();
    }

    public boolean getShouldPrintSkimReceipt() {
        return isPrintSkimReceipt();
    }

    public void setShouldPrintSkimReceipt(boolean isPrint) {
        setPrintSkimReceipt(isPrint);
    }

    private DeviceSettings() {
        instance = this;
    }

    /**
     * Stored by name() in setBarcodeScannerType; ML_KIT_BARCODE_SCANNER is the default when
     * reading.
     */
    public enum BarcodeScannerType {
        ML_KIT_BARCODE_SCANNER,
        ZEBRA_XING_BARCODE_SCANNER
    }
}
