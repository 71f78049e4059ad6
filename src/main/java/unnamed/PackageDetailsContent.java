/*
 * Composable row content for an inventory package details screen, where kind picks the section
 * drawn from the observed state. Kind 0 draws date rows, 1 strain and terpene rows, 2 supplier,
 * testing and link rows, and any other value a cannabinoid list. Each case runs its body only when
 * the composer's shouldExecute check on the changed flags allows it; otherwise it calls
 * skipToGroupEnd. Sections 0 to 2 read the state as a ProductPackage and the last reads it as a
 * List, so the state passed in must match the kind.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.content.InventoryPackageDetailsFragment;
import com.dorlelia.pos.models.productlibrary.ProductPackage;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class PackageDetailsContent implements Function3 {
    public final ObservableValue packageState;
    /**
     * Chooses the section drawn by invoke, as listed in the case labels.
     */
    public final byte kind;

    public PackageDetailsContent(ObservableValue observableValue, byte b) {
        this.kind = b;
        this.packageState = observableValue;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        byte b = this.kind;
        ReadableValue packageState = this.packageState;
        LayoutScope rowScope = (LayoutScope) scope;
        Composer valueChecker = (Composer) composer;
        // The third argument is the Compose changed-flags bitmask. It is unboxed once and tested
        // the same way in every case.
        int intValue = (Integer) flags;
        switch (b) {
            case 0: {
                InventoryPackageDetailsFragment.Companion companion = InventoryPackageDetailsFragment.Companion;
                rowScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) valueChecker;
                if (composerImpl.shouldExecute(1 & intValue, (intValue & 17) != 16)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    String packagedDateLabel = CartLineAccessor.stringResource(composerImpl, R.string.package_packaged_date);
                    // The state is read again for each field, so every row uses its current value.
                    // A null date becomes an empty string before formatDate.
                    String packagedDate = ((ProductPackage) packageState.getValue()).getPackagedDate();
                    PackageDetailsKt.LabeledValue(packagedDateLabel, PackageDetailsKt.formatDate(packagedDate == null ? "" : packagedDate), composerImpl, 0);
                    String expiryDateLabel = CartLineAccessor.stringResource(composerImpl, R.string.package_expiry_date);
                    String expiryDate = ((ProductPackage) packageState.getValue()).getExpiryDate();
                    PackageDetailsKt.LabeledValue(expiryDateLabel, PackageDetailsKt.formatDate(expiryDate == null ? "" : expiryDate), composerImpl, 0);
                    String harvestDateLabel = CartLineAccessor.stringResource(composerImpl, R.string.package_harvest_date);
                    String harvestDate = ((ProductPackage) packageState.getValue()).getHarvestDate();
                    PackageDetailsKt.LabeledValue(harvestDateLabel, PackageDetailsKt.formatDate(harvestDate == null ? "" : harvestDate), composerImpl, 0);
                    String testDateLabel = CartLineAccessor.stringResource(composerImpl, R.string.package_test_date);
                    String testDate = ((ProductPackage) packageState.getValue()).getTestDate();
                    PackageDetailsKt.LabeledValue(testDateLabel, PackageDetailsKt.formatDate(testDate == null ? "" : testDate), composerImpl, 0);
                    String productionDateLabel = CartLineAccessor.stringResource(composerImpl, R.string.package_production_date);
                    String productionDate = ((ProductPackage) packageState.getValue()).getProductionDate();
                    PackageDetailsKt.LabeledValue(productionDateLabel, PackageDetailsKt.formatDate(productionDate == null ? "" : productionDate), composerImpl, 0);
                    String useByDateLabel = CartLineAccessor.stringResource(composerImpl, R.string.package_use_by_date);
                    String useByDate = ((ProductPackage) packageState.getValue()).getUseByDate();
                    PackageDetailsKt.LabeledValue(useByDateLabel, PackageDetailsKt.formatDate(useByDate == null ? "" : useByDate), composerImpl, 0);
                    String receivingDateLabel = CartLineAccessor.stringResource(composerImpl, R.string.package_receiving_date);
                    String receivingDate = ((ProductPackage) packageState.getValue()).getReceivingDate();
                    // Unlike the other dates, the receiving date is converted inline and not
                    // passed through formatDate.
                    if (receivingDate == null) {
                        receivingDate = "";
                    }
                    ZoneId systemDefault = ZoneId.systemDefault();
                    systemDefault.getClass();
                    // stored as UTC; shown in the device's zone, or as stored when it cannot be parsed
                    String receivingDateText = "";
                    // A blank value leaves the text empty. Otherwise the string must be an ISO
                    // local date-time with no offset; a value ending in Z fails
                    // LocalDateTime.parse and is shown as stored.
                    if (!StringsKt.isBlank(receivingDate)) {
                        try {
                            // The parsed time is pinned to UTC, then the same instant is expressed
                            // in the device's zone. For example, 12:00 becomes 14:00 in a UTC+2
                            // zone before dateTimeFormat is applied.
                            receivingDateText = LocalDateTime.parse(receivingDate).atOffset(ZoneOffset.UTC).atZoneSameInstant(systemDefault).format(PackageDetailsKt.dateTimeFormat);
                            receivingDateText.getClass();
                        } catch (DateTimeParseException unused) {
                            receivingDateText = receivingDate;
                        }
                    }
                    PackageDetailsKt.LabeledValue(receivingDateLabel, receivingDateText, composerImpl, 0);
                } else {
                    // Skipping keeps the composer's group structure in step when this section need
                    // not run.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                InventoryPackageDetailsFragment.Companion companion2 = InventoryPackageDetailsFragment.Companion;
                rowScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) valueChecker;
                if (composerImpl.shouldExecute(1 & intValue, (intValue & 17) != 16)) {
                    boolean colorKey2 = ComposerKt.isTraceInProgress();
                    String strainNameLabel = CartLineAccessor.stringResource(composerImpl, R.string.package_strain_name);
                    String strainType = ((ProductPackage) packageState.getValue()).getStrainType();
                    // Missing values show as empty strings, so each row still appears with its
                    // label.
                    PackageDetailsKt.LabeledValue(strainNameLabel, strainType == null ? "" : strainType, composerImpl, 0);
                    String terpeneProfileLabel = CartLineAccessor.stringResource(composerImpl, R.string.package_terpene_profile);
                    String terpeneProfile = ((ProductPackage) packageState.getValue()).getTerpeneProfile();
                    PackageDetailsKt.LabeledValue(terpeneProfileLabel, terpeneProfile != null ? terpeneProfile : "", composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                InventoryPackageDetailsFragment.Companion companion3 = InventoryPackageDetailsFragment.Companion;
                rowScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) valueChecker;
                if (composerImpl.shouldExecute(1 & intValue, (intValue & 17) != 16)) {
                    boolean colorKey3 = ComposerKt.isTraceInProgress();
                    String supplierLabel = CartLineAccessor.stringResource(composerImpl, R.string.package_supplier);
                    String supplierName = ((ProductPackage) packageState.getValue()).getSupplierName();
                    PackageDetailsKt.LabeledValue(supplierLabel, supplierName == null ? "" : supplierName, composerImpl, 0);
                    String supplierLicenseLabel = CartLineAccessor.stringResource(composerImpl, R.string.package_supplier_license);
                    String supplierLicense = ((ProductPackage) packageState.getValue()).getSupplierLicense();
                    PackageDetailsKt.LabeledValue(supplierLicenseLabel, supplierLicense == null ? "" : supplierLicense, composerImpl, 0);
                    String testingFacilityLabel = CartLineAccessor.stringResource(composerImpl, R.string.package_testing_facility);
                    String testingFacilityName = ((ProductPackage) packageState.getValue()).getTestingFacilityName();
                    PackageDetailsKt.LabeledValue(testingFacilityLabel, testingFacilityName == null ? "" : testingFacilityName, composerImpl, 0);
                    String testBatchLabel = CartLineAccessor.stringResource(composerImpl, R.string.package_test_batch);
                    String testBatchNumber = ((ProductPackage) packageState.getValue()).getTestBatchNumber();
                    PackageDetailsKt.LabeledValue(testBatchLabel, testBatchNumber == null ? "" : testBatchNumber, composerImpl, 0);
                    String urlLabel = CartLineAccessor.stringResource(composerImpl, R.string.package_url_row_label);
                    String url = ((ProductPackage) packageState.getValue()).getUrl();
                    // The link row goes through WebsiteLink instead of LabeledValue, and a missing
                    // URL passes an empty string.
                    PackageDetailsKt.WebsiteLink(urlLabel, url != null ? url : "", composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                InventoryPackageDetailsFragment.Companion companion4 = InventoryPackageDetailsFragment.Companion;
                rowScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) valueChecker;
                if (composerImpl.shouldExecute(1 & intValue, (intValue & 17) != 16)) {
                    boolean colorKey4 = ComposerKt.isTraceInProgress();
                    // Here the state holds the cannabinoid List itself, not a ProductPackage.
                    PackageDetailsKt.CannabinoidList((List) packageState.getValue(), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
