/*
 * Reads a Data Matrix symbol from an image's BitMatrix and decodes it with the ZXing Decoder. With
 * the PURE_BARCODE hint it assumes an unrotated, borderless symbol and samples it directly from
 * its bounding box. Otherwise it finds a rectangle, orders its corners by counting black/white
 * transitions along the sides, fixes the fourth corner, and resamples the grid through a
 * perspective transform. Both paths end in the same DecodeResult, with decoder metadata attached.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.datamatrix.decoder.Decoder;

import java.util.List;
import java.util.Map;

public final class DataMatrixReader implements Reader2 {
    @Override
    public final DecodeResult decode(AnalyticEvent image, Map hints) throws ChecksumException, FormatException, NotFoundException {
        FloatPoint[] points;
        Decoder decoder = this.decoder;
        DecoderResult decoderResult;
        // Only the hint's presence matters; its value is never read.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = image.getMatrix();
            int[] leftTopBlack = bits.getTopLeft();
            int[] rightBottomBlack = bits.getBottomRight();
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int width = bits.width;
            int x = leftTopBlack[0];
            int y = leftTopBlack[1];
            // walk along the first dark row to measure one module
            while (x < width && bits.get(x, y)) {
                x++;
            }
            // A run of dark pixels reaching the right edge gives no module width, so the image is
            // rejected.
            if (x == width) {
                throw NotFoundException.getNotFoundInstance();
            }
            int left = leftTopBlack[0];
            int moduleSize = x - left;
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            // Dimensions come from the bounding box in whole modules, e.g. left 10, run ends at x
            // 14 gives moduleSize 4, and a right edge of 49 gives (49 - 10 + 1) / 4 = 10 columns.
            int dimensionX = (rightBottomBlack[0] - left + 1) / moduleSize;
            int dimensionY = (bottom - top + 1) / moduleSize;
            if (dimensionX <= 0 || dimensionY <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Sampling at half a module in hits each module's centre; with moduleSize 4, column 3
            // is read at x = 3 * 4 + 12 = 24.
            int nudge = moduleSize / 2;
            int topY = top + nudge;
            int leftX = left + nudge;
            BitMatrix bits2 = new BitMatrix(dimensionX, dimensionY);
            for (int row = 0; row < dimensionY; row++) {
                int sampleY = row * moduleSize + topY;
                for (int column = 0; column < dimensionX; column++) {
                    if (bits.get(column * moduleSize + leftX, sampleY)) {
                        bits2.set(column, row);
                    }
                }
            }
            decoderResult = decoder.decode(bits2);
            points = NO_POINTS;
        } else {
            BitMatrix bits = image.getMatrix();
            Detector detector = new Detector(bits, (byte) 6);
            FloatPoint[] points2 = ((RectangleDetector) detector.rectangleDetector).detect();
            FloatPoint pointA = points2[0];
            FloatPoint pointB = points2[1];
            FloatPoint pointC = points2[3];
            FloatPoint pointD = points2[2];
            // Each count is the number of black/white transitions along one side of the detected
            // quadrilateral.
            int tr = detector.transitionsBetween(pointA, pointB);
            int ld = detector.transitionsBetween(pointB, pointC);
            int br = detector.transitionsBetween(pointC, pointD);
            int fr = detector.transitionsBetween(pointD, pointA);
            // rotate the corners so that the side with the fewest transitions comes first
            FloatPoint[] corners = {pointD, pointA, pointB, pointC};
            if (tr > ld) {
                corners[0] = pointA;
                corners[1] = pointB;
                corners[2] = pointC;
                corners[3] = pointD;
                tr = ld;
            }
            // After the first test tr holds the smaller of tr and ld; this branch leaves br
            // holding the smallest of the three counts, which is then compared with fr.
            if (tr > br) {
                corners[0] = pointB;
                corners[1] = pointC;
                corners[2] = pointD;
                corners[3] = pointA;
            } else {
                br = tr;
            }
            if (br > fr) {
                corners[0] = pointC;
                corners[1] = pointD;
                corners[2] = pointA;
                corners[3] = pointB;
            }
            FloatPoint first = corners[0];
            FloatPoint second = corners[1];
            FloatPoint third = corners[2];
            FloatPoint fourth = corners[3];
            // The distance passed to extrapolate grows with the transition count along the side
            // from first to fourth.
            int shift = (detector.transitionsBetween(first, fourth) + 1) * 4;
            FloatPoint extA = Detector.extrapolate(second, third, shift);
            FloatPoint extB = Detector.extrapolate(third, second, shift);
            // Whichever extrapolated point crosses fewer transitions to its neighbouring corner
            // decides between keeping the order and rotating it by one place.
            if (detector.transitionsBetween(extA, first) < detector.transitionsBetween(extB, fourth)) {
                corners[0] = first;
                corners[1] = second;
                corners[2] = third;
                corners[3] = fourth;
            } else {
                corners[0] = second;
                corners[1] = third;
                corners[2] = fourth;
                corners[3] = first;
            }
            FloatPoint pointA2 = corners[0];
            FloatPoint pointB2 = corners[1];
            FloatPoint pointC2 = corners[2];
            FloatPoint pointD2 = corners[3];
            int transitionsAD = detector.transitionsBetween(pointA2, pointD2);
            FloatPoint extC = Detector.extrapolate(pointA2, pointB2, (detector.transitionsBetween(pointB2, pointD2) + 1) * 4);
            FloatPoint extD = Detector.extrapolate(pointC2, pointB2, (transitionsAD + 1) * 4);
            int tsc = detector.transitionsBetween(extC, pointD2);
            int tsd = detector.transitionsBetween(extD, pointD2);
            // estimate the fourth corner from both neighbouring sides and keep one that lies inside the image
            float divisorC = tsc + 1;
            // Each candidate steps from D by one module along a neighbouring side: with C - B =
            // (30, 0) and tsc = 4, candidate1 is D + (6, 0).
            FloatPoint candidate1 = new FloatPoint((pointC2.xCoord - pointB2.xCoord) / divisorC + pointD2.xCoord,
                    (pointC2.yCoord - pointB2.yCoord) / divisorC + pointD2.yCoord);
            float divisorD = tsd + 1;
            FloatPoint candidate2 = new FloatPoint((pointA2.xCoord - pointB2.xCoord) / divisorD + pointD2.xCoord,
                    (pointA2.yCoord - pointB2.yCoord) / divisorD + pointD2.yCoord);
            // If only one candidate lies inside the image it is used, and if neither does the
            // symbol is rejected; when both do, candidate1 is kept only when its summed transition
            // count is strictly greater.
            FloatPoint pointD3 = candidate1;
            if (!detector.isInside(candidate1)) {
                if (!detector.isInside(candidate2)) {
                    pointD3 = null;
                } else {
                    pointD3 = candidate2;
                }
            } else if (detector.isInside(candidate2)) {
                int transitionsC1 = detector.transitionsBetween(extC, candidate1);
                int sum1 = detector.transitionsBetween(extD, candidate1) + transitionsC1;
                int transitionsC2 = detector.transitionsBetween(extC, candidate2);
                if (sum1 <= detector.transitionsBetween(extD, candidate2) + transitionsC2) {
                    pointD3 = candidate2;
                }
            }
            corners[3] = pointD3;
            if (pointD3 == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            FloatPoint pointA3 = corners[0];
            FloatPoint pointB3 = corners[1];
            FloatPoint pointC3 = corners[2];
            int dimensionBottom = detector.transitionsBetween(pointA3, pointD3) + 1;
            FloatPoint extE = Detector.extrapolate(pointA3, pointB3, (detector.transitionsBetween(pointC3, pointD3) + 1) * 4);
            FloatPoint extF = Detector.extrapolate(pointC3, pointB3, dimensionBottom * 4);
            int transitionsE = detector.transitionsBetween(extE, pointD3);
            int dimensionTop = transitionsE + 1;
            int transitionsF = detector.transitionsBetween(extF, pointD3);
            int dimensionRight = transitionsF + 1;
            // Data Matrix sides have an even module count, so an odd count is raised by one: 9
            // transitions give 10, while 10 transitions give 11 and become 12.
            int dimCorrected = (dimensionTop & 1) == 1 ? transitionsE + 2 : dimensionTop;
            int dimCorrectedRight = (dimensionRight & 1) == 1 ? transitionsF + 2 : dimensionRight;
            float centerX = (pointA3.xCoord + pointB3.xCoord + pointC3.xCoord + pointD3.xCoord) / 4.0f;
            float centerY = (pointA3.yCoord + pointB3.yCoord + pointC3.yCoord + pointD3.yCoord) / 4.0f;
            // Pulling each corner toward the centroid before extrapolating keeps the lines inside
            // the symbol's dark edges.
            FloatPoint movedA = Detector.moveTowardCenter(pointA3, centerX, centerY);
            FloatPoint movedB = Detector.moveTowardCenter(pointB3, centerX, centerY);
            FloatPoint movedC = Detector.moveTowardCenter(pointC3, centerX, centerY);
            FloatPoint movedD = Detector.moveTowardCenter(pointD3, centerX, centerY);
            // The vertical shift uses the corrected right-side count and the horizontal shift the
            // corrected top count, each multiplied by four.
            int shiftV = dimCorrectedRight * 4;
            FloatPoint shiftedA = Detector.extrapolate(movedA, movedB, shiftV);
            int shiftH = dimCorrected * 4;
            FloatPoint[] points3 = {Detector.extrapolate(shiftedA, movedD, shiftH),
                    Detector.extrapolate(Detector.extrapolate(movedB, movedA, shiftV), movedC, shiftH),
                    Detector.extrapolate(Detector.extrapolate(movedC, movedD, shiftV), movedB, shiftH),
                    Detector.extrapolate(Detector.extrapolate(movedD, movedC, shiftV), movedA, shiftH)};
            FloatPoint topLeft = points3[0];
            FloatPoint bottomLeft = points3[1];
            FloatPoint bottomRight = points3[2];
            FloatPoint topRight = points3[3];
            int transitionsTop = detector.transitionsBetween(topLeft, topRight);
            int dimensionX = transitionsTop + 1;
            int transitionsRight = detector.transitionsBetween(bottomRight, topRight);
            int dimensionY = transitionsRight + 1;
            // The final grid is measured again from the adjusted corners and made even the same
            // way.
            if ((dimensionX & 1) == 1) {
                dimensionX = transitionsTop + 2;
            }
            if ((dimensionY & 1) == 1) {
                dimensionY = transitionsRight + 2;
            }
            // nearly square symbols are sampled as squares
            if (dimensionX * 4 < dimensionY * 6 && dimensionY * 4 < dimensionX * 6) {
                dimensionX = Math.max(dimensionX, dimensionY);
                dimensionY = dimensionX;
            }
            GridSampler sampler = GridSamplers.DEFAULT;
            // Module centres run from 0.5 to dimension - 0.5, so the transform maps each grid cell
            // centre onto the matching point inside the detected quadrilateral.
            float right = dimensionX - 0.5f;
            float bottom = dimensionY - 0.5f;
            BitMatrix bits2 = sampler.sampleGrid(bits, dimensionX, dimensionY,
                    PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, right, 0.5f, right, bottom, 0.5f, bottom,
                            topLeft.xCoord, topLeft.yCoord, topRight.xCoord, topRight.yCoord, bottomRight.xCoord,
                            bottomRight.yCoord, bottomLeft.xCoord, bottomLeft.yCoord));
            // Result points are reported in the order top-left, bottom-left, bottom-right,
            // top-right, not the order of points3's names.
            points = new FloatPoint[]{topLeft, bottomLeft, bottomRight, topRight};
            decoderResult = decoder.decode(bits2);
        }
        // Byte segments and error-correction level are added only when the decoder supplied them;
        // errors corrected and the symbology identifier are always added.
        DecodeResult result = new DecodeResult(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decoderResult.errorsCorrected);
        // The "]d" prefix plus the decoder's modifier forms the symbology identifier reported to
        // callers.
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + decoderResult.symbologyIdentifier);
        return result;
    }

    /**
     * The reader keeps no per-image state, so there is nothing to clear.
     */
    @Override
    public final void reset() {
    }

    /**
     * One shared empty array is returned as the points of every pure-barcode result.
     */
    public static final FloatPoint[] NO_POINTS = new FloatPoint[0];
    public final Decoder decoder = new Decoder();
}
