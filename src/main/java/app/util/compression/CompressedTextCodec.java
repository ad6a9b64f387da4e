/*
 * Turns text into a Base64 string of its gzipped bytes and back. compress gzips through a buffered
 * writer and then Base64-encodes, and decompress Base64-decodes and then gunzips through a
 * buffered reader. Both directions use the same d_2.b encoding and the same Base64 flag value,
 * which keeps them matched. Any failure inside gzip or gunzip, checked exceptions included, is
 * rethrown unchanged through sneakyThrow.
 */
package app.util.compression;

import android.util.Base64;

import dy.s_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import px.g0_2;

import v00.d_2;

import zx.b_2;
import zx.j_2;

public final class CompressedTextCodec {
    private final byte[] gzip(String content) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The layers are writer, then GZIPOutputStream, then bos, so the compressed bytes
            // collect in memory and no caller-owned stream is involved.
            OutputStreamWriter outputWriter = new OutputStreamWriter(new GZIPOutputStream(bos), d_2.b);
            Writer writer;
            if ((Object) outputWriter instanceof BufferedWriter) {
                writer = (BufferedWriter) (Object) outputWriter;
            } else {
                writer = new BufferedWriter(outputWriter, 8192);
            }
            try {
                writer.write(content);
                kotlin.Unit unit = g0_2.a;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    b_2.a(writer, e);
                }
            }
            b_2.a(writer, null);
            byte[] bytes = bos.toByteArray();
            s_2.f(bytes, "bos.toByteArray()");
            return bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final String gunzip(byte[] bytes) {
        try {
            InputStreamReader inputReader = new InputStreamReader(
                    new GZIPInputStream(new ByteArrayInputStream(bytes)), d_2.b);
            BufferedReader reader;
            if ((Object) inputReader instanceof BufferedReader) {
                reader = (BufferedReader) (Object) inputReader;
            } else {
                reader = new BufferedReader(inputReader, 8192);
            }
            String text;
            try {
                // j_2.f is given the reader and its result becomes the returned text; failures
                // take the same b_2.a path as in gzip.
                text = j_2.f(reader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    b_2.a(reader, e);
                }
            }
            b_2.a(reader, null);
            return text;
        } catch (Throwable thrown) {
            // Catching Throwable here lets an IOException, such as the ZipException
            // GZIPInputStream raises for bytes that are not gzip data, leave the method without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final String compress(String content) {
        s_2.g(content, "content");
        String coded = Base64.encodeToString(this.gzip(content), 2);
        s_2.f(coded, "coded");
        return coded;
    }

    public final String decompress(String content) {
        s_2.g(content, "content");
        byte[] decoded = Base64.decode(content, 2);
        s_2.f(decoded, "decoded");
        return this.gunzip(decoded);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
