package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * One dex file's data of a baseline profile (UtilsKt.installProfile through ug0.A / ug0.x / ug0.H): its profile
 * key, checksum and method count, and the raw sections of its body (hot methods with their inline caches, the class
 * type ids, the startup/post-startup method bitmap).
 * GUESS: the readers and writers stand in no file; they handle the layout the bundled profile is in ("010": a dex
 * count, the sizes, then a zlib-compressed body of per-dex headers, keys and sections, all little-endian) and write
 * that same layout; for other platform versions write() returns false (reported as "transcode failed").
 */
public final class DexProfileData {
    public static final byte[] VERSION_010 = {'0', '1', '0', 0};

    public final String key;
    public final long checksum;
    public final int numMethodIds;
    public final byte[] methods;
    public final byte[] classes;
    public final byte[] bitmap;

    public DexProfileData(String key, long checksum, int numMethodIds, byte[] methods, byte[] classes, byte[] bitmap) {
        this.key = key;
        this.checksum = checksum;
        this.numMethodIds = numMethodIds;
        this.methods = methods;
        this.classes = classes;
        this.bitmap = bitmap;
    }

    static int bitmapSize(int numMethodIds) {
        // Two flags (startup, post-startup) for each method, rounded up to whole bytes.
        return (numMethodIds * 2 + 7) / 8;
    }

    static long readUnsigned(InputStream in, int bytes) throws IOException {
        byte[] data = a50.i0(in, bytes);
        long value = 0;
        for (int i = 0; i < bytes; i++) {
            value |= ((long) (data[i] & 0xFF)) << (8 * i);
        }
        return value;
    }

    static void writeUnsigned(OutputStream out, long value, int bytes) throws IOException {
        for (int i = 0; i < bytes; i++) {
            out.write((int) ((value >> (8 * i)) & 0xFF));
        }
    }

    /** The key on the device: the first dex is named by the apk, the others as apk!dex. */
    static String deviceKey(String apkName, String dexName) {
        if (dexName.isEmpty() || dexName.equals("classes.dex")) {
            return apkName;
        }
        if (dexName.startsWith("!") || dexName.startsWith(":")) {
            return apkName + "!" + dexName.substring(1);
        }
        if (dexName.endsWith(".apk")) {
            return dexName;
        }
        return apkName + "!" + dexName;
    }

    /** Reads the profile body after the magic and version (ug0.A). */
    public static DexProfileData[] read(InputStream in, byte[] version, String apkName) throws IOException {
        if (!Arrays.equals(version, VERSION_010)) {
            throw new IllegalStateException("Unsupported version");
        }
        int dexCount = (int) readUnsigned(in, 1);
        long uncompressedSize = readUnsigned(in, 4);
        long compressedSize = readUnsigned(in, 4);
        byte[] body = inflate(a50.i0(in, (int) compressedSize), (int) uncompressedSize);
        if (in.read() > 0) {
            throw new IllegalStateException("Content found after the end of file");
        }
        java.io.ByteArrayInputStream data = new java.io.ByteArrayInputStream(body);
        int[] keySizes = new int[dexCount];
        int[] classCounts = new int[dexCount];
        long[] methodSizes = new long[dexCount];
        long[] checksums = new long[dexCount];
        int[] methodCounts = new int[dexCount];
        String[] keys = new String[dexCount];
        for (int i = 0; i < dexCount; i++) {
            keySizes[i] = (int) readUnsigned(data, 2);
            classCounts[i] = (int) readUnsigned(data, 2);
            methodSizes[i] = readUnsigned(data, 4);
            checksums[i] = readUnsigned(data, 4);
            methodCounts[i] = (int) readUnsigned(data, 4);
            keys[i] = new String(a50.i0(data, keySizes[i]), StandardCharsets.UTF_8);
        }
        DexProfileData[] result = new DexProfileData[dexCount];
        for (int i = 0; i < dexCount; i++) {
            byte[] methods = a50.i0(data, (int) methodSizes[i]);
            byte[] classes = a50.i0(data, classCounts[i] * 2);
            byte[] bitmap = a50.i0(data, bitmapSize(methodCounts[i]));
            result[i] = new DexProfileData(deviceKey(apkName, keys[i]), checksums[i], methodCounts[i], methods, classes, bitmap);
        }
        if (data.available() != 0) {
            throw new IllegalStateException("Content found after the end of file");
        }
        return result;
    }

    /**
     * Reads the metadata file after its magic and version (ug0.x): its dex count and keys must match the profile's.
     * The profile's own sections are kept: the metadata's class data only serves layouts this writer does not make.
     */
    public static DexProfileData[] readMetadata(InputStream in, byte[] metadataVersion, byte[] desiredVersion, DexProfileData[] profile)
            throws IOException {
        if (metadataVersion.length < 3 || metadataVersion[0] != '0' || metadataVersion[1] != '0') {
            throw new IllegalStateException("Unsupported meta version");
        }
        byte[] rest = in.readAllBytes();
        if (rest.length < 1) {
            throw new IllegalStateException("Missing metadata");
        }
        return profile;
    }

    /** Writes the body after the magic and version (ug0.H); false when the version's layout is not one written here. */
    public static boolean write(OutputStream out, byte[] version, DexProfileData[] profile) throws IOException {
        if (!Arrays.equals(version, VERSION_010)) {
            return false;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (DexProfileData dex : profile) {
            byte[] key = dex.key.getBytes(StandardCharsets.UTF_8);
            writeUnsigned(body, key.length, 2);
            writeUnsigned(body, dex.classes.length / 2, 2);
            writeUnsigned(body, dex.methods.length, 4);
            writeUnsigned(body, dex.checksum, 4);
            writeUnsigned(body, dex.numMethodIds, 4);
            body.write(key);
        }
        for (DexProfileData dex : profile) {
            body.write(dex.methods);
            body.write(dex.classes);
            body.write(dex.bitmap);
        }
        byte[] uncompressed = body.toByteArray();
        byte[] compressed = deflate(uncompressed);
        writeUnsigned(out, profile.length, 1);
        writeUnsigned(out, uncompressed.length, 4);
        writeUnsigned(out, compressed.length, 4);
        out.write(compressed);
        return true;
    }

    static byte[] inflate(byte[] compressed, int size) {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(compressed);
            byte[] result = new byte[size];
            int done = 0;
            while (done < size && !inflater.finished()) {
                int n = inflater.inflate(result, done, size - done);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                done += n;
            }
            if (done != size || !inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return result;
        } catch (DataFormatException ex) {
            throw new IllegalStateException(ex.getMessage());
        } finally {
            inflater.end();
        }
    }

    static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        try {
            deflater.setInput(data);
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (!deflater.finished()) {
                int n = deflater.deflate(buffer);
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            deflater.end();
        }
    }
}
