/*
 * Looks up a gift card through a SOAP web service and emits it as a GiftCard. registerGiftCard
 * completes the envelope begun by GiftCardRequestUtils.getSoapEnvelop with the escaped merchant
 * id, card number and PIN, posts it through openConnection, and reads the reply document. A fault
 * string becomes an IOException; otherwise GiftCardParser builds the card, and null number or
 * internet code fields are filled from the input. asObservable runs this on subscription and
 * routes errors to onError.
 */
package com.dorrevan.android.decathlon.network.request.giftcard;

import android.text.TextUtils;

import com.torrodex.decathlonservices.request.osmose.AbsRequest;
import com.dorrevan.android.decathlon.data.realm.GiftCard;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.utils.parser.GiftCardParser;
import com.dorrevan.android.decathlon.utils.parser.XMLParser;

import java.io.IOException;

import org.w3c.dom.Document;

import rx.Subscriber;

public class AddGiftCardRequest extends AbsRequest<GiftCard> {

    String mMerchantId;
    String mNumber;
    String mPin;

    public AddGiftCardRequest(String merchantId, String number, String pin, boolean forceNetworkImmediately) {
        super(forceNetworkImmediately);
        this.mMerchantId = merchantId;
        this.mNumber = number;
        this.mPin = pin;
    }

    @Override
    public rx.Observable<GiftCard> asObservable() {
        return rx.Observable.create(new rx.Observable.OnSubscribe<GiftCard>() {

            @Override
            public void call(Subscriber<? super GiftCard> subscriber) {
                try {
                    // A null card means either openConnection returned no document or the parser
                    // found no card; both are reported as an IOException.
                    GiftCard returnedCard = registerGiftCard();
                    if(returnedCard == null){
                        subscriber.onError(new IOException());
                    } else {
                        subscriber.onNext(returnedCard);
                    }

                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Get gift card response
     *
     * @return the gift card, or null if no response was received
     */
    public GiftCard registerGiftCard() throws IOException {

        StringBuilder envelope = GiftCardRequestUtils.getSoapEnvelop();


        envelope.append("<urn:getGiftcardInfoApp>");
        envelope.append("<urn:getGiftcardInfoAppRequest>");

        envelope.append("<data:merchantId>");
        envelope.append(escapeXml(mMerchantId));
        envelope.append("</data:merchantId>");

        // Number and PIN are optional: a null value leaves its element out of the request.
        if(mNumber != null){
            envelope.append("<data:cardNumber>");
            envelope.append(escapeXml(mNumber));
            envelope.append("</data:cardNumber>");
        }

        if(mPin != null) {
            // The PIN is sent in the eanCode element.
            envelope.append("<data:eanCode>");
            envelope.append(escapeXml(mPin));
            envelope.append("</data:eanCode>");
        }

        envelope.append("</urn:getGiftcardInfoAppRequest>");

        envelope.append("</urn:getGiftcardInfoApp>");

        // These closing tags match the Body and Envelope elements opened by getSoapEnvelop, so the
        // two methods must change together.
        envelope.append("</soapenv:Body>");

        envelope.append("</soapenv:Envelope>");

        XMLParser parser = new XMLParser();

        Document doc = GiftCardRequestUtils.openConnection(envelope.toString(), parser);

        GiftCard card = null;

        //parser document
        if (doc != null) {

            String message = parser.getValueByTag(doc, "data:faultstring");

            // A fault string means the service returned a SOAP fault; throwing here sends it to
            // onError in asObservable.
            if (message != null) {
                LogUtils.e(AddGiftCardRequest.class.getSimpleName(), "Error " + message);
                throw new IOException(message);
            }

            card = GiftCardParser.parseGiftCard(doc);
            if(card != null){
                // Fields the reply leaves null are filled from the values that were sent.
                if(card.getInternetCode() == null){
                    card.setInternetCode(mPin);
                }
                if(card.getNumero() == null){
                    card.setNumero(mNumber);
                }
            }

            LogUtils.d("AddgiftCardRequest", "I've got a response ==> " + (card != null ? card.getBarCode() : null));
        }


        return card;
    }

    /**
     * Escape a value before putting it in the SOAP envelop; null stays null.
     */
    private static String escapeXml(String value) {
        // htmlEncode escapes characters such as <, >, & and quotes, so input values cannot alter
        // the XML structure.
        return value == null ? null : TextUtils.htmlEncode(value);
    }

}
