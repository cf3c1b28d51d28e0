/* Stand-in for the gift card SOAP web service (WSGiftCard, getGiftcardInfoApp) that AddGiftCardRequest
 * posts to https://ws.example/wsdispatcher/wsgiftcard.ws: it checks the header signature as
 * GiftCardRequestUtils computes it (MD5 of the header values, the password placeholder and a UTC
 * timestamp of the last minute) and answers from stubs/server/data/giftcard/cards.json, elements with
 * no whitespace between them as GiftCardParser walks them; an unknown card, a wrong PIN or a bad
 * signature gets a fault whose data:faultstring the app reads. */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class GiftCardService implements HttpHandler {

    private static final String PATH = "/wsdispatcher/wsgiftcard.ws";
    private static final String SIGNED = "SPKMOBILE" + "SPKMOBILE" + "WSGiftCard" + "GIFTCA" + "2.1.0" + "CASH" + "<SOAP_PASSWORD>";
    private static final String ENVELOPE = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
            + " xmlns:urn=\"urn:giftcard.torrodex.com\" xmlns:data=\"http://data.webservices.giftcard.torrodex.com\"><soapenv:Body>";

    private final JsonObject mData;

    public GiftCardService() throws IOException {
        mData = StandInServer.readJson("giftcard/cards.json").getAsJsonObject();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        StandInServer.log("ws.example " + exchange.getRequestURI());
        if (!"POST".equals(exchange.getRequestMethod()) || !PATH.equals(exchange.getRequestURI().getPath())) {
            StandInServer.send(exchange, 404, "text/plain", "no such service", null);
            return;
        }
        Document request;
        try {
            request = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(exchange.getRequestBody());
        } catch (Exception e) {
            StandInServer.send(exchange, 400, "text/plain", "not XML: " + e.getMessage(), null);
            return;
        }
        String answer;
        JsonObject card = findCard(text(request, "data:cardNumber"));
        if (!signed(text(request, "com1:SIGNATURE"))) {
            answer = fault("Invalid signature");
        } else if (text(request, "data:merchantId") == null) {
            answer = fault("Unknown merchant");
        } else if (card == null || !card.get("pin").getAsString().equals(text(request, "data:eanCode"))) {
            answer = fault("Unknown card or PIN");
        } else {
            answer = card(card);
        }
        StandInServer.send(exchange, 200, "text/xml", answer, null);
    }

    private JsonObject findCard(String number) {
        for (JsonElement card : mData.getAsJsonArray("cards")) {
            if (card.getAsJsonObject().get("cardNumber").getAsString().equals(number)) {
                return card.getAsJsonObject();
            }
        }
        return null;
    }

    private static String card(JsonObject card) {
        StringBuilder xml = new StringBuilder(ENVELOPE);
        xml.append("<urn:getGiftcardInfoAppResponse><urn:getGiftcardInfoAppReturn>");
        element(xml, "data:barCode", card.get("barCode").getAsString());
        xml.append("<data:responseDetail>");
        for (JsonElement operation : card.getAsJsonArray("history")) {
            JsonObject op = operation.getAsJsonObject();
            xml.append("<data:cardHistory>");
            element(xml, "data:transactionDate", op.get("transactionDate").getAsString());
            element(xml, "data:store", op.get("store").getAsString());
            element(xml, "data:amount", op.get("amount").getAsString());
            xml.append("</data:cardHistory>");
        }
        xml.append("</data:responseDetail><data:card>");
        element(xml, "data:cardNumber", card.get("cardNumber").getAsString());
        element(xml, "data:balance", card.get("balance").getAsString());
        element(xml, "data:currencyDisplayCode", card.get("currency").getAsString());
        element(xml, "data:expiryDate", card.get("expiryDate").getAsString());
        xml.append("</data:card></urn:getGiftcardInfoAppReturn></urn:getGiftcardInfoAppResponse></soapenv:Body></soapenv:Envelope>");
        return xml.toString();
    }

    private static String fault(String message) {
        StringBuilder xml = new StringBuilder(ENVELOPE);
        xml.append("<soapenv:Fault><faultcode>soapenv:Client</faultcode>");
        element(xml, "faultstring", message);
        xml.append("<detail><data:fault>");
        element(xml, "data:faultstring", message);
        xml.append("</data:fault></detail></soapenv:Fault></soapenv:Body></soapenv:Envelope>");
        return xml.toString();
    }

    private static void element(StringBuilder xml, String tag, String value) {
        xml.append('<').append(tag).append('>').append(value.replace("&", "&amp;").replace("<", "&lt;"))
                .append("</").append(tag).append('>');
    }

    private static String text(Document doc, String tag) {
        NodeList nodes = doc.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
    }

    /** The signature of one of the last 60 seconds' timestamps. */
    private static boolean signed(String signature) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        for (int second = 0; second <= 60; second++) {
            if (md5(SIGNED + format.format(new Date(now - second * 1000L))).equals(signature)) {
                return true;
            }
        }
        return false;
    }

    private static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
