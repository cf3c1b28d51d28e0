/*
 * Checks under Robolectric, whose Android classes include a working Base64, that
 * EncryptionUtils.getEncryptedUrl moves the path and query after service/ into a code parameter.
 * The holder of the private key can URL-decode, Base64-decode and raw-RSA decrypt that parameter
 * back to the same text.
 */
package com.torrodex.decathlonservices.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.torrodex.decathlonservices.config.LibConfig;

import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncryptionUtilsTest {

    @Test
    public void encryptedUrlCarriesThePathAndQueryForTheKeyHolder() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // Only the modulus, in hex, is passed as the key; the public exponent is not.
        String key = ((RSAPublicKey) pair.getPublic()).getModulus().toString(16);

        String url = EncryptionUtils.getEncryptedUrl(LibConfig.Platform.PROD,
                "https://mobile.example/backofficemobile-server-mvc/service/v1/product_page/12?lang=fr", key, "caller");

        String prefix = "https://mobile.example/backofficemobile-server-mvc/service/page?callerId=caller&code=";
        assertTrue(url, url.startsWith(prefix));
        Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        // Raw RSA decryption can return a full 256-byte block, with the text behind leading zero
        // bytes.
        byte[] plain = cipher.doFinal(Base64.decode(URLDecoder.decode(url.substring(prefix.length()), "utf-8"), Base64.NO_WRAP));
        // BigInteger strips those leading zeros, and no sign byte is added because 'v' has its top
        // bit clear.
        assertEquals("v1/product_page/12?lang=fr", new String(new BigInteger(1, plain).toByteArray(), "UTF-8"));
    }
}
