package com.example.lq2025;

import android.util.Log;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads the server's XML replies: the whole reply as a DOM document, then the text of one child
 * tag of each row.
 */
public class XMLParser {

	public Document getDomElement(String xml) {
		try {
			DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			try {
				return db.parse(new InputSource(new StringReader(xml)));
			} catch (Exception e) {
				// a reply that is no XML document gives an empty document, so no rows
				Log.e("XML", "ERROR :: " + e.getMessage());
				return db.newDocument();
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public String getValue(Element item, String str) {
		NodeList n = item.getElementsByTagName(str);
		if (n.getLength() == 0)
			return "";
		return n.item(0).getTextContent();
	}
}
