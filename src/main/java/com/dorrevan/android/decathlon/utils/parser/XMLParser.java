package com.dorrevan.android.decathlon.utils.parser;

import com.dorrevan.android.decathlon.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads the XML answers of the gift card web service. Tags are looked up by their written name,
 * prefix included (e.g. "data:faultstring").
 */
public class XMLParser {

    /**
     * @return the document read from the stream, null when it is not XML
     */
    public Document getDomElement(InputStream inputStream) throws IOException {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream);
        } catch (ParserConfigurationException | SAXException e) {
            LogUtils.e(XMLParser.class.getSimpleName(), e.getMessage(), e);
            return null;
        }
    }

    /**
     * @return the text of the first element with this tag, null when there is none
     */
    public String getValueByTag(Document doc, String tag) {
        NodeList nodes = doc.getElementsByTagName(tag);
        return nodes.getLength() > 0 ? getElementValue(nodes.item(0)) : null;
    }

    /**
     * @return the text of the element, null when it has none
     */
    public String getElementValue(Node elem) {
        if (elem != null) {
            for (Node child = elem.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                    return child.getNodeValue();
                }
            }
        }
        return null;
    }
}
