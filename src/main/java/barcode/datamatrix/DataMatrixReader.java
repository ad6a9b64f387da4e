/*
 * Reads a Data Matrix symbol from a binarized image and returns its text, with any byte segments
 * and error-correction level attached as metadata. By default it locates the symbol with the ZXing
 * detector. When the PURE_BARCODE hint is present, it instead assumes an unrotated symbol filling
 * the image, samples module centers directly and reports no corner points. The decoder held in a
 * field does error correction and text decoding on both paths.
 */
package barcode.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.datamatrix.detector.Detector;

import java.util.List;
import java.util.Map;

public final class DataMatrixReader implements Reader {
    private static final ResultPoint[] EMPTY_RESULT_POINTS = new ResultPoint[0];
    private final Decoder decoder = new Decoder();

    // Samples the center of every module of a symbol that fills the image without rotation or skew.
    private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {
        int[] leftTopBlack = image.getTopLeftOnBit();
        int[] rightBottomBlack = image.getBottomRightOnBit();
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        // The top edge of a Data Matrix symbol is the alternating timing pattern, so the first
        // dark run from the top-left corner is one module wide.
        int moduleSize = moduleSize(leftTopBlack, image);
        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        // Example: dark pixels spanning x 10 to 89 with a 4-pixel module give (89 - 10 + 1) / 4 =
        // 20 columns. Integer division drops any partial module.
        int matrixWidth = ((rightBottomBlack[0] - left) + 1) / moduleSize;
        int matrixHeight = ((bottom - top) + 1) / moduleSize;
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Adding half a module moves each sample from a module's corner to its center, for example
        // 2 pixels in for a 4-pixel module.
        int nudge = moduleSize / 2;
        int sampleTop = top + nudge;
        int sampleLeft = left + nudge;
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            int iOffset = (y * moduleSize) + sampleTop;
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get((x * moduleSize) + sampleLeft, iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    // Measures the run of dark pixels to the right of the top-left corner.
    private static int moduleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
        int width = image.getWidth();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        while (x < width && image.get(x, y)) {
            x++;
        }
        // If the dark run reaches the image edge, no light pixel ended it, so the module size
        // can't be known and the image is rejected.
        if (x != width) {
            int moduleSize = x - leftTopBlack[0];
            if (moduleSize != 0) {
                return moduleSize;
            }
            throw NotFoundException.getNotFoundInstance();
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException, NotFoundException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the PURE_BARCODE key is tested, so any value under it selects the
        // pure path.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect();
            decoderResult = this.decoder.decode(detectorResult.getBits());
            points = detectorResult.getPoints();
        } else {
            decoderResult = this.decoder.decode(extractPureBits(image.getBlackMatrix()));
            points = EMPTY_RESULT_POINTS;
        }
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
        // Optional metadata is attached only when the decoder supplied it.
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
    }
}
