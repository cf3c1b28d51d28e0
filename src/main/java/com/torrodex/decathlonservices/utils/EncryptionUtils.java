/*
 * Turns a service URL into an encrypted link. It strips the endpoint and service prefix and
 * RSA-encrypts the rest with a public key built from a hex modulus and exponent 65537. The
 * ciphertext then goes, Base64- and URL-encoded, into the code parameter of the page service next
 * to callerId.
 */
package com.torrodex.decathlonservices.utils;

import android.util.Base64;

import com.torrodex.decathlonservices.config.LibConfig;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

public class EncryptionUtils {
    private static final String ALGORITHM = "RSA";
    private static final String TRANSFORMATION = "RSA/ECB/NoPadding";

    private EncryptionUtils() {
    }

    public static String getEncryptedUrl(LibConfig.Platform platform, String unEncryptedUrl, String key, String callerId) throws IOException {
        // This parse sits outside the try block, so a key that is not valid hexadecimal throws
        // NumberFormatException rather than IOException.
        BigInteger modulus = new BigInteger(key, 16);
        BigInteger exponent = new BigInteger("65537");
        try {
            String endpoint = platform.getEndpoint();
            // replace removes every occurrence of the prefix, and a URL without the prefix is
            // encrypted whole.
            String url = unEncryptedUrl.replace(endpoint + "/backofficemobile-server-mvc/service/", "");
            KeyFactory kf = KeyFactory.getInstance(ALGORITHM);
            RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulus, exponent);
            RSAPublicKey pub = (RSAPublicKey) kf.generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, pub);
            // With no padding, the bytes must fit within the modulus, so a URL that is too long
            // makes doFinal fail.
            byte[] cipherData = cipher.doFinal(url.getBytes());
            return endpoint + "/backofficemobile-server-mvc/service/page?callerId=" + callerId + "&code=" + URLEncoder.encode(Base64.encodeToString(cipherData, Base64.NO_WRAP), "utf-8");
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
