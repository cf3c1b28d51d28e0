/*
 * Turns a namespaced gift-card XML response into a GiftCard holding its balance, currency, expiry
 * date, card number and transaction history. The single static method reads the barcode under the
 * first response element. It returns null when that barcode is null. Otherwise it scans the
 * sibling element's children for card fields and each child of the response-detail element for one
 * Operation. Amounts in the XML are divided by 100, and the card is stamped with the current time.
 */
package com.dorrevan.android.decathlon.utils.parser;

import com.dorrevan.android.decathlon.data.realm.GiftCard;
import com.dorrevan.android.decathlon.data.realm.Operation;

import io.realm.RealmList;

import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GiftCardParser {

    private static final String KEY_HISTORIQUE_DATE = "data:transactionDate";
    private static final String KEY_INFO_APP_RESPONSE = "urn:getGiftcardInfoAppResponse";
    private static final String KEY_NUMBER = "data:cardNumber";
    private static final String KEY_AMOUNT = "data:balance";
    private static final String KEY_DATE = "data:expiryDate";
    private static final String KEY_INITIAL_AMOUNT = "data:amount";
    private static final String KEY_HISTORIQUE_LOCATOR = "data:store";
    private static final String KEY_HISTORIQUE_AMOUNT = "data:amount";
    private static final String KEY_DEVISE = "data:currencyDisplayCode";
    private static final String KEY_PREFIX_DATA = "data:";
    private static final String KEY_DETAIL = "data:responseDetail";
    private static final String KEY_CODE_BARRE = "data:barCode";
    private static final String KEY_HISTORY = "data:cardHistory";
    public static final String TYPE_B2B = "b2c";

    public static GiftCard parseGiftCard(Document doc) {
        XMLParser parser = new XMLParser();
        GiftCard returnGiftCard = new GiftCard();
        // Recuperation des informations de base
        Node node = doc.getElementsByTagName(KEY_INFO_APP_RESPONSE).item(0)
                .getFirstChild();
        // The response node's first child holds the barcode, and its value decides below whether
        // the document counts as a card at all.
        returnGiftCard.setBarCode(parser.getElementValue(node.getFirstChild()));

        // A null barcode makes the method return null instead of a partly filled card, so callers
        // must check for null.
        if (returnGiftCard.getBarCode() == null) {
            returnGiftCard = null;
        } else {
            // Card fields live in the last child of the same node. They are matched by
            // case-insensitive tag name, so their order in the XML does not matter and unknown
            // tags are ignored.
            Node currentChild = node.getLastChild();
            NodeList nodeList = currentChild.getChildNodes();

            Node currentNode;

            for (int i = 0; i < nodeList.getLength(); i++) {
                currentNode = nodeList.item(i);

                // The balance arrives in hundredths: "1250" becomes 12.5f.
                if (KEY_AMOUNT.equalsIgnoreCase(currentNode.getNodeName()))
                    returnGiftCard.setAmount(Float.parseFloat(parser.getElementValue(currentNode)) / 100);

                if (KEY_DEVISE.equalsIgnoreCase(currentNode.getNodeName()))
                    returnGiftCard.setDevise(parser.getElementValue(currentNode));

                if (KEY_DATE.equalsIgnoreCase(currentNode.getNodeName()))
                    returnGiftCard.setExpirationDate(parser.getElementValue(currentNode));

                if (KEY_NUMBER.equalsIgnoreCase(currentNode.getNodeName()))
                    returnGiftCard.setNumero(parser.getElementValue(currentNode));
            }

            // Recuperation de l'historique
            NodeList tabHistoriqueNode = null;
            // History is optional: without a response-detail element no operations list is set on
            // the card.
            if (doc.getElementsByTagName(KEY_DETAIL).item(0) != null)
                tabHistoriqueNode = doc.getElementsByTagName(KEY_DETAIL).item(0).getChildNodes();

            RealmList<Operation> operations = new RealmList<>();
            if (tabHistoriqueNode != null) {
                NodeList nodeHistorique;
                Operation operation;
                Node nodeDetailHistorique;

                // Each child of the detail element becomes one Operation, and it is added to the
                // list even when none of its tags match.
                for (int j = 0; j < tabHistoriqueNode.getLength(); j++) {
                    nodeHistorique = tabHistoriqueNode.item(j).getChildNodes();
                    operation = new Operation();
                    for (int y = 0; y < nodeHistorique.getLength(); y++) {
                        nodeDetailHistorique = nodeHistorique.item(y);
                        if (KEY_HISTORIQUE_AMOUNT.equalsIgnoreCase(nodeDetailHistorique.getNodeName()))
                            try {
                                // A non-numeric amount only prints the stack trace and leaves that
                                // operation's amount unset, so one bad entry does not stop the
                                // parse.
                                operation.setAmount(Float.parseFloat(nodeDetailHistorique.getFirstChild().getNodeValue()) / 100);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        else if (KEY_HISTORIQUE_LOCATOR.equalsIgnoreCase(nodeDetailHistorique.getNodeName()))
                            operation.setStore(nodeDetailHistorique.getFirstChild().getNodeValue());
                        else if (KEY_HISTORIQUE_DATE.equalsIgnoreCase(nodeDetailHistorique.getNodeName()))
                            operation.setDate(nodeDetailHistorique.getFirstChild().getNodeValue());

                    }
                    operations.add(operation);
                }
                returnGiftCard.setOperations(operations);
            }

            // Stores the parse time as epoch milliseconds.
            returnGiftCard.setUpdated(new Date().getTime());

        }
        return returnGiftCard;
    }
}
