/*
 * Builds and sends SOAP requests for the gift card service. getSoapEnvelop returns an open
 * envelope whose header carries fixed login and service identifiers plus a signature, leaving the
 * Body open for the caller to fill and close. getSignature hashes those same identifiers with a
 * password segment and the current UTC timestamp into a lowercase MD5 hex string. openConnection
 * POSTs the finished envelope and parses the reply into a DOM Document, returning null when an
 * IOException occurs.
 */
package com.dorrevan.android.decathlon.network.request.giftcard;

import com.dorrevan.android.decathlon.utils.DateUtils;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.utils.parser.XMLParser;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.w3c.dom.Document;

public class GiftCardRequestUtils {

    /**
     * Sixty seconds in milliseconds, used for both the connect and the read timeout.
     */
    private static final int TIMEOUT = 60 * 1000;

    /**
     * Return the stringBuilder, ready for appending body
     *
     * @return the string builder with header
     */
    protected static StringBuilder getSoapEnvelop() {
        StringBuilder envelope = new StringBuilder();
        envelope.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:urn=\"urn:giftcard.torrodex.com\" xmlns:data=\"http://data.webservices.giftcard.torrodex.com\" xmlns:com=\"com.torrodex.wsdispatch.uddi\" xmlns:com1=\"com.torrodex.wsdispatch.security\">");

        // Header
        envelope.append("<soapenv:Header>");
        envelope.append("<com1:LOGIN>SPKMOBILE</com1:LOGIN>");
        envelope.append("<com1:SIGNATURE>");
        // The signature is computed while the envelope is built, so its timestamp is taken at that
        // moment.
        envelope.append(getSignature());
        envelope.append("</com1:SIGNATURE>");
        envelope.append("<com:CLIENT_APP>SPKMOBILE</com:CLIENT_APP>");
        envelope.append("<com:WS_NAME>WSGiftCard</com:WS_NAME>");
        envelope.append("<com:WS_APP>GIFTCA</com:WS_APP>");
        envelope.append("<com:WS_VERSION>2.1.0</com:WS_VERSION>");
        envelope.append("<com:WS_DOMAIN>CASH</com:WS_DOMAIN>");
        envelope.append("<DKT_SSL_CLIENT_UID xmlns=\"com.torrodex.fwk\">GIFTCARD</DKT_SSL_CLIENT_UID>");

        envelope.append("</soapenv:Header>");

        // body
        envelope.append("<soapenv:Body>");

        return envelope;
    }

    /**
     * Get the signature
     *
     * @return the signature MD5 value
     */
    protected static String getSignature() {

        StringBuffer builder = new StringBuffer();

        // These repeat the header values written by getSoapEnvelop, in the same sequence; editing
        // one there without the matching change here makes the two disagree.
        builder.append("SPKMOBILE");// Login
        builder.append("SPKMOBILE");// Client_app
        builder.append("WSGiftCard");// WS_NAME
        builder.append("GIFTCA");// WS_APP
        builder.append("2.1.0");// WS_VERSION
        builder.append("CASH");// WS_DOMAIN

        builder.append("<SOAP_PASSWORD>");// Password

        // The timestamp makes the signature change over time; its format comes from DateUtils.
        builder.append(DateUtils.getUTCTimeStamp());

        return md5encode(builder.toString());
    }

    /**
     * Open Connection with the gift card
     *
     * @param soapEnvelop, the string of the soap envelop
     * @param parser,      the parser of the xml
     * @return the document to parse
     */
    protected static Document openConnection(String soapEnvelop, XMLParser parser) {

        Document doc = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL("https://ws.example/wsdispatcher/wsgiftcard.ws");

            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestProperty("Content-Type", "text/xml charset=utf-8");
            int len = soapEnvelop.length();
            connection.setRequestProperty("Content-Length", Integer.toString(len));
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.connect();
            // Without an explicit charset, OutputStreamWriter uses the platform default encoding.
            OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream());
            try {
                out.write(soapEnvelop, 0, len);
                out.flush();
            } finally {
                out.close();
            }

            InputStream in = connection.getInputStream();
            try {
                // Both streams are closed in finally blocks, so a write or parse failure still
                // releases them.
                doc = parser.getDomElement(in);
            } finally {
                in.close();
            }
        } catch (java.io.IOException e) {
            LogUtils.e(GiftCardRequestUtils.class.getSimpleName(), "Error retreiving gift card");
            e.printStackTrace();
        } finally {
            // The connection is disconnected on every path, including failures.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return doc;
    }

    /**
     * Encode String to MD5.
     *
     * @param password the password to encode
     * @return the MD5 string
     */
    private static String md5encode(String password) {

        // getBytes uses the platform default charset.
        byte uniqueKey[] = password.getBytes();
        byte hash[] = null;

        try {
            hash = MessageDigest.getInstance("MD5").digest(uniqueKey);
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this Error signals an unusable runtime.
            throw new Error("No MD5 support in this VM.");
        }

        StringBuilder hashString = new StringBuilder();

        for (int i = 0; i < hash.length; ++i) {
            // toHexString of a negative byte is sign-extended, e.g. -1 gives 'ffffffff', so only
            // the last two digits are kept; a small value such as 10 gives 'a' and is padded to
            // '0a'. Each byte therefore adds exactly two lowercase hex characters, 32 in all.
            String hex = Integer.toHexString(hash[i]);

            if (hex.length() == 1) {
                hashString.append('0');
                hashString.append(hex.charAt(hex.length() - 1));
            } else {
                hashString.append(hex.substring(hex.length() - 2));
            }
        }

        return hashString.toString();
    }
}
