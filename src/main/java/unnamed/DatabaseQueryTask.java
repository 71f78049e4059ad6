/*
 * Runs one of thirty unrelated single-argument operations, chosen by a type byte that is fixed at
 * construction. The operations are checks and formatting on product packages, SQL statements and
 * reads against a DeviceSession, and setup calls on a PlaybackTrack. Each branch casts the
 * argument to the type it expects, so a mismatched argument throws ClassCastException. Every
 * database branch closes its cursor in a finally block, so the cursor is closed even if reading
 * throws. Anything thrown inside invoke leaves unchanged through sneakyThrow, without wrapping.
 */
package unnamed;

import com.dorlelia.pos.models.productlibrary.ManufacturerSku;
import com.dorlelia.pos.models.productlibrary.ProductPackage;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DatabaseQueryTask implements Function1 {
    /**
     * Values 0 to 28 each select their own case in invoke. The value 29 and any other value,
     * negatives included, run the default branch.
     */
    public final byte type;

    public DatabaseQueryTask(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (type) {
                case 0: {
                    ProductPackage productPackage = (ProductPackage) obj;
                    // Calling getClass on a null argument throws NullPointerException here, before
                    // the quantity is read.
                    productPackage.getClass();
                    Long quantity = productPackage.quantityInBaseUnits;
                    // A missing quantity counts as 0. So null, 0 or a negative quantity gives
                    // false, and only a strictly positive one, such as 5, gives true.
                    if ((quantity != null ? quantity.longValue() : 0L) <= 0) {
                        return false;
                    }
                    return true;
                }
                case 1: {
                    ProductPackageInfo productPackageInfo = (ProductPackageInfo) obj;
                    productPackageInfo.getClass();
                    return productPackageInfo.b;
                }
                case 2: {
                    // This is the same positive-quantity test as case 0. A null argument still
                    // throws, on the field read.
                    Long quantity = ((ProductPackage) obj).quantityInBaseUnits;
                    if ((quantity != null ? quantity.longValue() : 0L) <= 0) {
                        return false;
                    }
                    return true;
                }
                case 3: {
                    ProductPackage productPackage = (ProductPackage) obj;
                    String formatPackageNumber = ProductPackage.Companion.formatPackageNumber(productPackage.packageNumber);
                    // A null from formatPackageNumber is turned into an empty string, so this case
                    // never returns null.
                    return formatPackageNumber == null ? "" : formatPackageNumber;
                }
                case 4: {
                    // This case is identical to case 2.
                    Long quantity = ((ProductPackage) obj).quantityInBaseUnits;
                    if ((quantity != null ? quantity.longValue() : 0L) <= 0) {
                        return false;
                    }
                    return true;
                }
                case 5: {
                    ProductPackage productPackage = (ProductPackage) obj;
                    ProductPackage.Companion companion = ProductPackage.Companion;
                    String parentPackageNumber = productPackage.getParentPackageNumber();
                    // A package with no parent number is formatted as an empty string instead of
                    // passing null to formatPackageNumber.
                    if (parentPackageNumber == null) {
                        parentPackageNumber = "";
                    }
                    String formatPackageNumber = companion.formatPackageNumber(parentPackageNumber);
                    return formatPackageNumber == null ? "" : formatPackageNumber;
                }
                case 6: {
                    String str = ((ManufacturerSku) obj).Value;
                    // A null Value throws NullPointerException here rather than being returned.
                    str.getClass();
                    return str;
                }
                case 7: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    // The WHERE clause leaves out rows with a manufacturerId of 0 or less, and
                    // DISTINCT drops repeated id and name pairs.
                    Cursor2 cursor = session.openChannel("Select distinct manufacturerId, manufacturerName FROM manufacturers where manufacturerId > 0");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList();
                        // One row is read each time Y0 returns true. Column 0 is cast from long to
                        // int and paired with o0 of column 1 in a bk6.
                        while (cursor.Y0()) {
                            long id = cursor.getLong(0);
                            arrayList.add(new bk6((int) id, cursor.o0(1)));
                        }
                    } finally {
                        // Closing in finally runs on both the normal and the throwing path. When a
                        // read throws, the partly filled list is discarded with the exception.
                        cursor.close();
                    }
                    // With no matching rows the result is an empty list, not null.
                    return arrayList;
                }
                case 8: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    // Cases 11, 12 and 23 set createdDuringPreviousUpdate to 1 on every product,
                    // manufacturer and vendor row. Cases 14, 9 and 8 delete the rows of those
                    // tables where it is still 1.
                    Cursor2 cursor = session.openChannel("DELETE FROM vendors WHERE createdDuringPreviousUpdate = 1");
                    try {
                        // Y0 is called once and its result is ignored, since a DELETE returns no
                        // rows to read.
                        cursor.Y0();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    Cursor2 cursor = session.openChannel("DELETE FROM manufacturers WHERE createdDuringPreviousUpdate = 1");
                    try {
                        cursor.Y0();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    // SQL MAX over an empty table, or over only NULL weights, yields one NULL row.
                    // The isNull test turns that row into a null return.
                    Cursor2 cursor = session.openChannel("SELECT MAX(netWeight) FROM products");
                    try {
                        if (cursor.Y0() && !cursor.isNull(0)) {
                            // The double from column 0 is narrowed to a Float, so precision beyond
                            // float is lost.
                            return Float.valueOf((float) cursor.getDouble(0));
                        }
                        return null;
                    } finally {
                        cursor.close();
                    }
                }
                case 11: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    Cursor2 cursor = session.openChannel("UPDATE products SET createdDuringPreviousUpdate = 1");
                    try {
                        cursor.Y0();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    Cursor2 cursor = session.openChannel("UPDATE manufacturers SET createdDuringPreviousUpdate = 1");
                    try {
                        cursor.Y0();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    // For each row, the scalar MAX takes the larger of the two THC percentages,
                    // and each COALESCE fills a missing one from the other. Max 20 with min null
                    // gives MAX(20, 20) = 20, and min 12 with max 18 gives 18. The outer aggregate
                    // MAX keeps the largest over all rows. A row with both values null contributes
                    // NULL and is skipped.
                    Cursor2 cursor = session.openChannel("SELECT MAX(MAX(COALESCE(maximumTHCPercentage, minimumTHCPercentage), COALESCE(minimumTHCPercentage, maximumTHCPercentage))) FROM products");
                    try {
                        if (cursor.Y0() && !cursor.isNull(0)) {
                            return Float.valueOf((float) cursor.getDouble(0));
                        }
                        return null;
                    } finally {
                        cursor.close();
                    }
                }
                case 14: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    Cursor2 cursor = session.openChannel("DELETE FROM products WHERE createdDuringPreviousUpdate = 1");
                    try {
                        cursor.Y0();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    Cursor2 cursor = session.openChannel("Select distinct vendorId, vendorName FROM vendors");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList();
                        while (cursor.Y0()) {
                            long id = cursor.getLong(0);
                            arrayList.add(new lyb((int) id, cursor.o0(1)));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }
                case 16: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    // The TRIM test leaves out blank and whitespace-only strains as well as NULL,
                    // and DISTINCT keeps each strain once.
                    Cursor2 cursor = session.openChannel("SELECT DISTINCT strain FROM products WHERE strain IS NOT NULL AND TRIM(strain) <> ''");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList();
                        while (cursor.Y0()) {
                            arrayList.add(cursor.o0(0));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }
                case 17: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    // Same filtering as case 16, applied to strainType.
                    Cursor2 cursor = session.openChannel("SELECT DISTINCT strainType FROM products WHERE strainType IS NOT NULL AND TRIM(strainType) <> ''");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList();
                        while (cursor.Y0()) {
                            arrayList.add(cursor.o0(0));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }
                case 18: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    // Same per-row pairing and outer MAX as case 13, applied to the total THC
                    // columns.
                    Cursor2 cursor = session.openChannel("SELECT MAX(MAX(COALESCE(maximumTotalTHCPercentage, minimumTotalTHCPercentage), COALESCE(minimumTotalTHCPercentage, maximumTotalTHCPercentage))) FROM products");
                    try {
                        if (cursor.Y0() && !cursor.isNull(0)) {
                            return Float.valueOf((float) cursor.getDouble(0));
                        }
                        return null;
                    } finally {
                        cursor.close();
                    }
                }
                case 19: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    // Unlike case 16, this reads packageStrains and filters neither NULL nor blank
                    // values, so a NULL strain can enter the list.
                    Cursor2 cursor = session.openChannel("SELECT DISTINCT strain FROM packageStrains");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList();
                        while (cursor.Y0()) {
                            arrayList.add(cursor.o0(0));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }
                case 20: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    // Removes every row of productCacheMetaData, with no condition.
                    Cursor2 cursor = session.openChannel("Delete from productCacheMetaData");
                    try {
                        cursor.Y0();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    // Same pattern as case 13, applied to the CBD columns; null results behave as
                    // in case 10.
                    Cursor2 cursor = session.openChannel("SELECT MAX(MAX(COALESCE(maximumCBDPercentage, minimumCBDPercentage), COALESCE(minimumCBDPercentage, maximumCBDPercentage))) FROM products");
                    try {
                        if (cursor.Y0() && !cursor.isNull(0)) {
                            return Float.valueOf((float) cursor.getDouble(0));
                        }
                        return null;
                    } finally {
                        cursor.close();
                    }
                }
                case 22: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    // Removes every product, flagged or not, unlike case 14, which removes only
                    // flagged rows.
                    Cursor2 cursor = session.openChannel("Delete from products");
                    try {
                        cursor.Y0();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    DeviceSession session = (DeviceSession) obj;
                    session.getClass();
                    Cursor2 cursor = session.openChannel("UPDATE vendors SET createdDuringPreviousUpdate = 1");
                    try {
                        cursor.Y0();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    PlaybackTrack playbackTrack = (PlaybackTrack) obj;
                    playbackTrack.a = 1332;
                    playbackTrack.a(0, Float.valueOf(0.0f)).b = Divider.h;
                    playbackTrack.a(666, Float.valueOf(290.0f));
                    return Unit.INSTANCE;
                }
                case 25: {
                    ConstrainScope constrainScope = (ConstrainScope) obj;
                    return Unit.INSTANCE;
                }
                case 26: {
                    // Same as case 24, except that the first call takes 666 instead of 0 and the
                    // second takes 1332 instead of 666.
                    PlaybackTrack playbackTrack = (PlaybackTrack) obj;
                    playbackTrack.a = 1332;
                    playbackTrack.a(666, Float.valueOf(0.0f)).b = Divider.h;
                    // The field a was set to 1332 just above, so this call passes 1332 as its
                    // first argument.
                    playbackTrack.a(playbackTrack.a, Float.valueOf(290.0f));
                    return Unit.INSTANCE;
                }
                case 27: {
                    PlaybackTrack playbackTrack = (PlaybackTrack) obj;
                    playbackTrack.a = 6000;
                    // The eight calls step the value by 90, from 90 to 360. Each value is given at
                    // two successive first arguments, such as 90 at 300 and 1500 and 180 at 1800
                    // and 3000, and the last call uses 6000, the number assigned to a just before.
                    gw5 keyframe = playbackTrack.a(300, Float.valueOf(90.0f));
                    gz6.a.getClass();
                    keyframe.b = gz6.c;
                    playbackTrack.a(1500, Float.valueOf(90.0f));
                    playbackTrack.a(1800, Float.valueOf(180.0f));
                    playbackTrack.a(3000, Float.valueOf(180.0f));
                    playbackTrack.a(3300, Float.valueOf(270.0f));
                    playbackTrack.a(4500, Float.valueOf(270.0f));
                    playbackTrack.a(4800, Float.valueOf(360.0f));
                    playbackTrack.a(6000, Float.valueOf(360.0f));
                    return Unit.INSTANCE;
                }
                case 28: {
                    PlaybackTrack playbackTrack = (PlaybackTrack) obj;
                    playbackTrack.a = 1800;
                    playbackTrack.a(0, Float.valueOf(0.0f)).b = Divider.d;
                    playbackTrack.a(750, Float.valueOf(1.0f));
                    return Unit.INSTANCE;
                }
                // This branch also runs for type 29. Compared with case 28, the first call uses
                // 333, the second uses 1183, and Divider.e is assigned.
                default: {
                    PlaybackTrack playbackTrack = (PlaybackTrack) obj;
                    playbackTrack.a = 1800;
                    playbackTrack.a(333, Float.valueOf(0.0f)).b = Divider.e;
                    playbackTrack.a(1183, Float.valueOf(1.0f));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the caught throwable itself, checked or not, so callers see the original
            // exception type rather than a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
