package com.zenronix.virgo.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 签名工具：MD5摘要
 */
public final class VirgoSignature {

    private VirgoSignature() {
    }

    /**
     * Lowercase hex MD5 of the UTF-8 text, with salt appended when given; null text gives null, so
     * an absent password stays absent.
     */
    public static String doMd5(String text, String salt) {
        if (text == null) {
            return null;
        }
        // A null salt means the digest covers the text alone.
        String source = salt == null ? text : text + salt;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte is split into two masked nibbles, so negative bytes still give 0-f:
                // byte -1 gives "ff", byte 10 gives "0a".
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 not available", e);
        }
    }
}
