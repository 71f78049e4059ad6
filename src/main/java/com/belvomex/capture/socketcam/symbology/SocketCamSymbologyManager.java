/*
 * Keeps a fixed table of the barcode symbologies a SocketCam can read, each tagged with 1D or 2D
 * category and the C820/C860 models that support it, and builds filtered views of that table. The
 * static initializer fills the table once at class load. filterSymbologies narrows it by model and
 * category, then pairs each remaining entry with an enabled flag taken from a SymbologyFilter. The
 * singleton from getInstance holds a default SourceFilter that enables Code 128, QR Code and
 * EAN-13, and a NoFilter that enables everything.
 */
package com.belvomex.capture.socketcam.symbology;

import com.google.zxing.BarcodeFormat;
import com.belvomex.capture.socketcam.client.SktScanDataSource;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import unnamed.SymbologyItem;

public class SocketCamSymbologyManager {
    /**
     * Created lazily by getInstance and null until its first call.
     */
    public static SocketCamSymbologyManager instance;
    /**
     * Read-only list of SymbologyEntry objects in table order; filterSymbologies keeps that order
     * in its result.
     */
    public static final List symbologies;
    /**
     * Includes POSTAL although no table entry carries that category, so filtering by it yields an
     * empty list.
     */
    public static final List supportedCategories;
    public final SourceFilter sourceFilter;
    public final SymbologyFilter.NoFilter noFilter;

    // Symbologies known to SocketCam, with their categories and the models that support them
    static {
        SocketCamModel c820 = SocketCamModel.C820;
        SocketCamModel c860 = SocketCamModel.C860;
        EnumSet allModels = EnumSet.of(c820, c860);
        // The last twelve entries use this set, so a C820 sees 11 symbologies and a C860 sees all
        // 23.
        EnumSet c860Only = EnumSet.of(c860);
        SymbologyCategory oneDimensional = SymbologyCategory.ONE_DIMENSIONAL;
        EnumSet oneDimensionalSet = EnumSet.of(oneDimensional);
        SymbologyCategory twoDimensional = SymbologyCategory.TWO_DIMENSIONAL;
        EnumSet twoDimensionalSet = EnumSet.of(twoDimensional);
        ArrayList list = new ArrayList();
        BarcodeFormat barcodeFormat = BarcodeFormat.AZTEC;
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyEan13, "Ean13", "EAN-13 / UPC-A", oneDimensionalSet, allModels));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyUpcE0, "Upce", "UPC-E", oneDimensionalSet, allModels));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyEan8, "Ean8", "EAN-8", oneDimensionalSet, allModels));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyCode128, "Code128", "Code 128", oneDimensionalSet, allModels));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyCode39, "Code39", "Code 39", oneDimensionalSet, allModels));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyCode93, "Code93", "Code 93", oneDimensionalSet, allModels));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyInterleaved2of5, "Interleaved", "Interleaved 2 of 5", oneDimensionalSet, allModels));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyQRCode, "QrCode", "QR Code", twoDimensionalSet, allModels));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyPdf417, "Pdf417", "PDF417", twoDimensionalSet, allModels));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyDataMatrix, "Datamatrix", "Data Matrix", twoDimensionalSet, allModels));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyAztec, "AZTEC", "AZTEC", twoDimensionalSet, allModels));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyUpcA, "Upca", "UPC/EAN/JAN", oneDimensionalSet, c860Only));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyGs1Databar, "GS1Databar", "GS1 Databar", oneDimensionalSet, c860Only));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyGs1DatabarLimited, "GS1DatabarLimited", "GS1 Databar Limited", oneDimensionalSet, c860Only));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyGs1DatabarExpanded, "GS1DatabarExpanded", "GS1 Databar Expanded", oneDimensionalSet, c860Only));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyCode11, "Code11", "Code 11", oneDimensionalSet, c860Only));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyCodabar, "Codabar", "Codabar", oneDimensionalSet, c860Only));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyStandard2of5, "S25", "Industrial 2 of 5", oneDimensionalSet, c860Only));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyMatrix2of5, "M25", "Matrix 2 of 5", oneDimensionalSet, c860Only));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyEanUccCompositeAB, "CompositeAB", "Composite AB", twoDimensionalSet, c860Only));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyEanUccCompositeC, "CompositeC", "Composite C", twoDimensionalSet, c860Only));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyMaxicode, "Maxicode", "MaxiCode", twoDimensionalSet, c860Only));
        list.add(new SymbologyEntry(SktScanDataSource.kSktCaptureSymbologyPdf417Micro, "Micropdf", "MicroPDF417", twoDimensionalSet, c860Only));
        // Wrapped unmodifiable so callers of the public field cannot change the table.
        symbologies = Collections.unmodifiableList(list);
        supportedCategories = Arrays.asList(new SymbologyCategory[]{oneDimensional, twoDimensional, SymbologyCategory.POSTAL});
    }

    /**
     * The public int constructor only forwards to the private one, and the value is not stored;
     * subclasses such as CategoryFilter call super(0).
     */
    public abstract static class CategoryFilterBase {
        public CategoryFilterBase(int i) {
            this();
        }

        private CategoryFilterBase() {
        }
    }

    /**
     * Base of the filters that decide the enabled flag in filterSymbologies: SourceFilter enables
     * entries by data source, and NoFilter enables all of them.
     */
    public abstract static class SymbologyFilter {
        public SymbologyFilter(int i) {
            this();
        }

        private SymbologyFilter() {
        }

        public static final class NoFilter extends SymbologyFilter {
            public NoFilter() {
                super(0);
            }
        }
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private SocketCamSymbologyManager() {
        new ArrayList();
        new ArrayList();
        // Default filter: when it is passed to filterSymbologies, only Code 128, QR Code and
        // EAN-13 come out enabled.
        this.sourceFilter = new SourceFilter(Arrays.asList(SktScanDataSource.kSktCaptureSymbologyCode128, SktScanDataSource.kSktCaptureSymbologyQRCode, SktScanDataSource.kSktCaptureSymbologyEan13));
        this.noFilter = new SymbologyFilter.NoFilter();
        new CategoryFilter(Arrays.asList(SymbologyCategory.ONE_DIMENSIONAL, SymbologyCategory.TWO_DIMENSIONAL));
        SocketCamModel socketCamModel = SocketCamModel.C820;
    }

    // Entries matching the model (and category), each flagged by whether the filter enables it
    public static ArrayList filterSymbologies(SocketCamModel socketCamModel, SymbologyCategory symbologyCategory, SymbologyFilter symbologyFilter) {
        ArrayList arrayList;
        // Both model and category given: an entry must match both. For example, C820 with
        // TWO_DIMENSIONAL keeps QR Code, PDF417, Data Matrix and AZTEC.
        if (socketCamModel != null && symbologyCategory != null) {
            arrayList = new ArrayList();
            for (SymbologyEntry symbologyEntry : (List<SymbologyEntry>) symbologies) {
                if (symbologyEntry.models.contains(socketCamModel) && symbologyEntry.categories.contains(symbologyCategory)) {
                    arrayList.add(symbologyEntry);
                }
            }
        } else if (socketCamModel != null) {
            arrayList = new ArrayList();
            for (SymbologyEntry symbologyEntry2 : (List<SymbologyEntry>) symbologies) {
                if (symbologyEntry2.models.contains(socketCamModel)) {
                    arrayList.add(symbologyEntry2);
                }
            }
        } else {
            arrayList = new ArrayList(symbologies);
        }
        // Sized to the matched count, since exactly one item is added per entry.
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        for (SymbologyEntry symbologyEntry3 : (ArrayList<SymbologyEntry>) arrayList) {
            // The flag is true for null, NoFilter or any other non-SourceFilter. For a
            // SourceFilter it is true only when the entry's data source is in its list. With the
            // default source filter and the C820 2D example above, only QR Code is enabled.
            arrayList2.add(new SymbologyItem(symbologyEntry3,
                    symbologyFilter != null && !(symbologyFilter instanceof SymbologyFilter.NoFilter) && symbologyFilter instanceof SourceFilter
                            ? ((SourceFilter) symbologyFilter).dataSources.contains(symbologyEntry3.dataSource)
                            : true));
        }
        return arrayList2;
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static SocketCamSymbologyManager getInstance() {
        if (instance == null) {
            instance = new SocketCamSymbologyManager();
        }
        return instance;
    }

    /**
     * Scanner models used as members of each entry's models set.
     */
    public enum SocketCamModel {
        C820,
        C860
    }

    /**
     * NONE is never assigned to a table entry, so filtering by it returns nothing.
     */
    public enum SymbologyCategory {
        ONE_DIMENSIONAL,
        TWO_DIMENSIONAL,
        POSTAL,
        NONE
    }
}
