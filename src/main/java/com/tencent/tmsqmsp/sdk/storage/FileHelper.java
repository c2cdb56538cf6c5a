package com.tencent.tmsqmsp.sdk.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes whole files. A non-null key scrambles the bytes (XOR with the key, repeated); mode 1 writes
 * through a temporary file that then replaces the target, so a reader never sees half a file.
 */
public class FileHelper {
    public static final int MODE_ATOMIC = 1;

    /**
     * @return the file's bytes, or null if it cannot be read
     */
    public byte[] readFile(String path, byte[] key, int mode) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            if (read != data.length) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return scramble(data, key);
    }

    public boolean writeFile(String path, byte[] data, byte[] key, int mode) {
        File target = new File(path);
        File out = mode == MODE_ATOMIC ? new File(path + ".tmp") : target;
        try (OutputStream os = new FileOutputStream(out)) {
            os.write(scramble(data, key));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return out == target || out.renameTo(target);
    }

    private static byte[] scramble(byte[] data, byte[] key) {
        if (key == null || key.length == 0) {
            return data;
        }
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return result;
    }
}
