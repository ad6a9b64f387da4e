/*
 * Encodes text as a Data Matrix ECC 200 symbol and returns it as a bit matrix of the requested
 * size. encode checks the arguments, lets ZXing's high-level encoder turn the text into codewords,
 * looks up a symbol size that fits them, appends error correction and places the bits.
 * encodeLowLevel then adds the finder and timing borders around each data region, and renderResult
 * scales the module grid up to the output size.
 */
package barcode.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

public final class DataMatrixWriter implements Writer {
    // Scales the symbol by a whole factor and centers it in the requested size.
    private static BitMatrix renderResult(ByteMatrix input, int width, int height) {
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        // The output is never smaller than the symbol itself, one pixel per module.
        int outputWidth = Math.max(width, inputWidth);
        int outputHeight = Math.max(height, inputHeight);
        // Example: a 14x14 symbol asked for at 100x80 gives multiple min(7, 5) = 5. It is drawn
        // 70x70, with (100 - 70) / 2 = 15 pixels of left padding and (80 - 70) / 2 = 5 pixels of
        // top padding.
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int outputY = (outputHeight - (inputHeight * multiple)) / 2;
        BitMatrix output;
        // When either requested dimension is too small, the result is the bare symbol at its own
        // size with no padding. Multiple is always 1 in that case, since the output then equals
        // the input in that dimension.
        if (height < inputHeight || width < inputWidth) {
            output = new BitMatrix(inputWidth, inputHeight);
            leftPadding = 0;
            outputY = 0;
        } else {
            output = new BitMatrix(width, height);
        }
        output.clear();
        int inputY = 0;
        while (inputY < inputHeight) {
            int outputX = leftPadding;
            int inputX = 0;
            while (inputX < inputWidth) {
                if (input.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            outputY += multiple;
        }
        return output;
    }

    // Surrounds every data region with its solid and alternating alignment borders.
    private static BitMatrix encodeLowLevel(DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height) {
        int dataWidth = symbolInfo.getSymbolDataWidth();
        int dataHeight = symbolInfo.getSymbolDataHeight();
        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());
        int matrixY = 0;
        for (int y = 0; y < dataHeight; y++) {
            // A new region row starts with a top border of alternating modules, dark on even
            // columns.
            if (y % symbolInfo.matrixHeight == 0) {
                int matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, x % 2 == 0);
                    matrixX++;
                }
                matrixY++;
            }
            int matrixX = 0;
            for (int x = 0; x < dataWidth; x++) {
                // The left border of each region is a solid dark column.
                if (x % symbolInfo.matrixWidth == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.set(matrixX, matrixY, placement.getBit(x, y));
                int nextX = matrixX + 1;
                int regionWidth = symbolInfo.matrixWidth;
                // After a region's last data column comes its right border, dark on even data rows
                // and light on odd ones, so matrixX advances two cells.
                if (x % regionWidth == regionWidth - 1) {
                    matrix.set(nextX, matrixY, y % 2 == 0);
                    matrixX += 2;
                } else {
                    matrixX = nextX;
                }
            }
            int nextY = matrixY + 1;
            int regionHeight = symbolInfo.matrixHeight;
            // After a region's last data row comes its bottom border, solid dark across the full
            // symbol width, so matrixY advances two rows.
            if (y % regionHeight == regionHeight - 1) {
                int borderX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(borderX, nextY, true);
                    borderX++;
                }
                matrixY += 2;
            } else {
                matrixY = nextY;
            }
        }
        return renderResult(matrix, width, height);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        } else if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + "x" + height);
        } else {
            // FORCE_NONE leaves the symbol shape open unless the DATA_MATRIX_SHAPE hint sets it.
            SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
            if (hints != null) {
                SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
                if (requestedShape != null) {
                    shape = requestedShape;
                }
                android.support.v4.media.session.b_2.a(hints.get(EncodeHintType.MIN_SIZE));
                android.support.v4.media.session.b_2.a(hints.get(EncodeHintType.MAX_SIZE));
            }
            String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, null, null);
            // The lookup uses the codeword count, one per character of the encoded string. With
            // the last flag set to true, text too long for any symbol raises an exception instead
            // of returning null.
            SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, null, null, true);
            DefaultPlacement placement = new DefaultPlacement(ErrorCorrection.encodeECC200(encoded, symbolInfo), symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
            placement.place();
            return encodeLowLevel(placement, symbolInfo, width, height);
        }
    }
}
