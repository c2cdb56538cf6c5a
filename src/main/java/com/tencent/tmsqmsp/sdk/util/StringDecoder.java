package com.tencent.tmsqmsp.sdk.util;

import java.nio.charset.StandardCharsets;

/**
 * Decodes the SDK's stored name strings (UTF-8 bytes).
 */
public class StringDecoder {

    public static String decode(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
