/*
 * Keeps an in-memory list of page records, each holding a page number, start offset, length, hash
 * and path, and stores that list as an XML file in the app data directory. The constructor reads
 * and parses the file once, through loadEntries, parseEntries and parseEntry. After that, lookups,
 * additions and removals work only on the list, and serialize and saveToFile rewrite the whole
 * file when save is called or an immediate flag is passed. Element and attribute names come from
 * decodeString with fixed indices, so reading and writing agree only while both use the same index
 * for each name. Page numbers act as the unique key.
 */
package com.tencent.tmsqmsp.sdk.storage;

import android.os.Bundle;
import android.util.Pair;
import android.util.Xml;

import com.tencent.tmsqmsp.sdk.app.AppDataDir;
import com.tencent.tmsqmsp.sdk.util.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlSerializer;

public class XmlEntryStore {
    /**
     * Table read through decodeString by index: 0 is the root tag, 1 the version attribute, 2 the
     * entry tag, 3 to 6 and 9 the entry attributes, 7 and 8 the bundle item attributes, and 10 the
     * file name.
     */
    private final static byte[][] encodedStrings = new byte[][]{"entries".getBytes(), "version".getBytes(), "entry".getBytes(), "pageNo".getBytes(), "startOffset".getBytes(), "length".getBytes(), "path".getBytes(), "key".getBytes(), "value".getBytes(), "hash".getBytes(), "entries.xml".getBytes()};
    /**
     * Passed to the loader as the highest version it accepts, replaced by the version found in the
     * file whenever parsing gets that far, and written back on every save.
     */
    private int version = 1;
    /**
     * Stays null until the constructor finishes; from then on it is never null.
     */
    private List<Entry> entries;

    /**
     * Reads the version attribute of the root element; 0 if absent or invalid.
     */
    private int readVersion(Element node) {
        try {
            NamedNodeMap attributes = node.getAttributes();
            if (attributes == null)
                return 0;

            for (int i = 0; i < attributes.getLength(); i++) {
                Node n = attributes.item(i);
                String name = n.getNodeName();
                // Names match without regard to case and the first match wins; a non-numeric value
                // throws NumberFormatException, which is caught and gives 0, so parseEntries
                // rejects the file.
                if (name != null && name.equalsIgnoreCase(decodeString(1))) {
                    return Integer.parseInt(n.getNodeValue());
                }
            }

            return 0;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Builds a Bundle from child elements that carry both the key and the value attribute and
     * skips any child missing either one; a child with key a and value b becomes putString("a",
     * "b"). Returns null only if walking the nodes throws.
     */
    private Bundle readBundle(Node node) {
        try {
            Bundle bundle = new Bundle();

            NodeList childNodes = node.getChildNodes();

            int numOfBundleItem = childNodes.getLength();

            for (int i = 0; i < numOfBundleItem; i++) {
                Node n = childNodes.item(i);
                if (n.getNodeType() != Node.ELEMENT_NODE)
                    continue;

                NamedNodeMap attributes = n.getAttributes();
                if (attributes == null) {
                    continue;
                }

                // Key
                Node namedItem = attributes.getNamedItem(decodeString(7));
                if (namedItem == null)
                    continue;

                if (namedItem.getNodeType() != Node.ATTRIBUTE_NODE)
                    continue;

                String key = namedItem.getNodeValue();
                if (key == null) {
                    continue;
                }

                // Value
                namedItem = attributes.getNamedItem(decodeString(8));
                if (namedItem == null)
                    continue;

                if (namedItem.getNodeType() != Node.ATTRIBUTE_NODE)
                    continue;

                String value = namedItem.getNodeValue();
                if (value == null)
                    continue;

                bundle.putString(key, value);
            }

            return bundle;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private String getFilePath() {
        // Joins the directory from AppDataDir and the decoded file name with the platform
        // separator.
        return AppDataDir.getDirPath() + File.separator + decodeString(10);
    }

    /**
     * Returns null when the file could not be read or parsing threw; otherwise it returns the pair
     * from parseEntries, whose list may be null if the version was rejected.
     */
    private Pair<Integer, List<Entry>> loadEntries(String path, int version) {
        FileHelper fileHelper = new FileHelper();
        byte[] fileData = fileHelper.readFile(path, null, 1);
        if (fileData != null) {
            return parseEntries(fileData, version);
        }
        return null;
    }

    private String decodeString(int i) {
        return StringDecoder.decode(encodedStrings[i]);
    }


    private boolean containsEntry(int pageNo) {
        Entry e = findEntry(pageNo);
        if (e != null)
            return true;

        return false;
    }

    /**
     * Decode XML
     */
    private Pair<Integer, List<Entry>> parseEntries(byte[] data, int version) {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        ByteArrayInputStream bais = null;
        try {
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();

            // Parse XML
            bais = new ByteArrayInputStream(data);
            Document document = documentBuilder.parse(bais);
            Element documentElement = document.getDocumentElement();

            // Check Version
            int v = readVersion(documentElement);
            // A file with no usable version (0), or one newer than this code accepts (for example
            // v=2 while version=1), yields the version paired with a null list; the constructor
            // then starts from an empty list but keeps v.
            if (v == 0 || v > version) {
                return new Pair<Integer, List<Entry>>(v, null);
            }

            List<Entry> items = new LinkedList<>();
            NodeList childNodes = documentElement.getChildNodes();

            int numOfPattern = childNodes.getLength();

            // Only direct element children whose name matches index 2, ignoring case, become
            // entries, and malformed ones are dropped one by one instead of failing the whole
            // load.
            for (int i = 0; i < numOfPattern; i++) {
                Node n = childNodes.item(i);
                if (n.getNodeType() != Node.ELEMENT_NODE)
                    continue;

                String nodeName = n.getNodeName();
                if (nodeName == null)
                    continue;

                if (!nodeName.equalsIgnoreCase(decodeString(2)))
                    continue;

                Entry entry = parseEntry(n);
                if (entry != null)
                    items.add(entry);
            }

            return new Pair<Integer, List<Entry>>(v, items);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bais != null)
                try {
                    bais.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
        }

        return null;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public Entry getEntry(int pageNo) {
        return findEntry(pageNo);
    }

    /**
     * Linear scan that returns the first match; addEntry keeps page numbers unique, so at most one
     * can match.
     */
    private Entry findEntry(int pageNo) {
        for (Entry e : entries) {
            if (e.pageNo == pageNo)
                return e;
        }
        return null;
    }

    private Entry parseEntry(Node node) {
        try {
            NamedNodeMap attributes = node.getAttributes();
            if (attributes == null) {
                return null;
            }

            Entry entry = new Entry();

            // Counts the recognized attributes; the entry is accepted only when exactly five are
            // found, so an element without a hash gives a count of 4 and is discarded. A
            // non-numeric number attribute throws, is caught, and also gives null.
            int count = 0;

            int attributeCount = attributes.getLength();
            for (int i = 0; i < attributeCount; i++) {
                Node n = attributes.item(i);
                if (n.getNodeType() != Node.ATTRIBUTE_NODE)
                    continue;

                String name = n.getNodeName();
                String value = n.getNodeValue();

                if (name == null || value == null)
                    continue;

                if (name.equalsIgnoreCase(decodeString(3))) {
                    entry.pageNo = Integer.parseInt(value);
                    count++;

                } else if (name.equalsIgnoreCase(decodeString(4))) {
                    entry.startOffset = Integer.parseInt(value);
                    count++;

                } else if (name.equalsIgnoreCase(decodeString(5))) {
                    entry.length = Integer.parseInt(value);
                    count++;

                } else if (name.equalsIgnoreCase(decodeString(6))) {
                    entry.path = value;
                    count++;

                } else if (name.equalsIgnoreCase(decodeString(9))) {
                    entry.hash = value;
                    count++;
                }
            }

            // attribute count check
            if (count != 5)
                return null;

            readBundle(node);

            return entry;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Does nothing when pageNo is not present; with immediate set, the whole file is rewritten,
     * but the result of the write is not returned to the caller.
     */
    public void removeEntry(int pageNo, boolean immediate) {
        Entry e = findEntry(pageNo);
        if (e != null) {
            entries.remove(e);
            if (immediate) {
                String filePath = getFilePath();
                saveToFile(filePath, version, entries);
            }
        }
    }

    public boolean save() {
        String filePath = getFilePath();
        return saveToFile(filePath, version, entries);
    }

    /**
     * Rejects a duplicate pageNo and leaves the list unchanged. With immediate set, the return
     * value is the result of the file write, and the entry stays in memory even if that write
     * fails.
     */
    public boolean addEntry(Entry e, boolean immediate) {
        if (containsEntry(e.pageNo))
            return false;

        entries.add(e);
        if (immediate) {
            return save();
        }
        return true;
    }

    /**
     * Returns false without touching the file when serialization fails.
     */
    private boolean saveToFile(String path, int version, List<Entry> entries) {
        byte[] serializedBin = serialize(version, entries);
        if (serializedBin == null)
            return false;

        FileHelper fileHelper = new FileHelper();
        return fileHelper.writeFile(path, serializedBin, null, 1);
    }

    private byte[] serialize(int version, List<Entry> entries) {
        ByteArrayOutputStream os = null;
        try {
            XmlSerializer serializer = Xml.newSerializer();
            os = new ByteArrayOutputStream();

            // Create Root element
            serializer.setOutput(os, "UTF-8");
            serializer.startDocument(null, Boolean.valueOf(true));

            serializer.startTag(null, decodeString(0));
            serializer.attribute(null, decodeString(1), Integer.toString(version));

            // Attributes are written in a fixed order, but parseEntry matches them by name, so
            // their order does not matter when the file is read back.
            for (Entry e : entries) {
                serializer.startTag(null, decodeString(2));
                serializer.attribute(null, decodeString(3), Integer.toString(e.pageNo));
                serializer.attribute(null, decodeString(4), Integer.toString(e.startOffset));
                serializer.attribute(null, decodeString(5), Integer.toString(e.length));
                serializer.attribute(null, decodeString(9), e.hash);
                serializer.attribute(null, decodeString(6), e.path);
                serializer.endTag(null, decodeString(2));
            }

            serializer.endTag(null, decodeString(0));
            serializer.endDocument();

            return os.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null)
                try {
                    os.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
        }

        return null;
    }

    /**
     * Does file I/O during construction; a missing or unreadable file leaves version at 1 and
     * gives an empty list.
     */
    public XmlEntryStore() {
        Pair<Integer, List<Entry>> r = loadEntries(getFilePath(), version);
        if (r != null) {
            version = r.first;
            entries = r.second;
        }

        if (entries == null)
            entries = new LinkedList<>();
    }

    /**
     * Fields are package-private and are set directly by the parser and by callers in this
     * package; pageNo is the key used by every lookup.
     */
    public static class Entry {
        int pageNo;
        int startOffset;
        int length;
        String hash;
        String path;
    }
}
