package app.plist;

import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** Reads an XML property list (the reading practice's word lists in the assets) */
public final class PListParser {

    /** The list's top value; a missing stream (the asset could not be opened) or bad XML is a PListException */
    public static PListObject parse(InputStream in) throws PListException {
        if (in == null) {
            throw new PListException("no plist to read");
        }
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // the plist DTD is not fetched
            builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            Element root = builder.parse(in).getDocumentElement();
            return read(firstElement(root.getFirstChild()));
        } catch (Exception e) {
            throw new PListException(e.toString());
        }
    }

    private static PListObject read(Element element) {
        switch (element.getTagName()) {
            case "dict":
                PListDict dict = new PListDict();
                // <key> and value elements alternate
                Element key = firstElement(element.getFirstChild());
                while (key != null) {
                    Element value = firstElement(key.getNextSibling());
                    dict.entries.put(key.getTextContent(), read(value));
                    key = firstElement(value.getNextSibling());
                }
                return dict;
            case "array":
                PListArray array = new PListArray();
                for (Element item = firstElement(element.getFirstChild()); item != null; item = firstElement(item.getNextSibling())) {
                    array.items.add(read(item));
                }
                return array;
            default:
                return new PListObject(element.getTextContent());
        }
    }

    /** The first element from this node on */
    private static Element firstElement(Node node) {
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }
}
