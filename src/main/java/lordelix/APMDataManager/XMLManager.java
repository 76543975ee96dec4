/*
 * Loads a per-server table of named ILS entries from an XML file in the world save's "AirpotMod/"
 * folder into ILSManager.centerList, and writes such a table back out. LoadILSData builds the file
 * name from the server name, records it in defaultFileName, seeds a missing file with one demo
 * entry, then parses every ILS element into an ILSData keyed by its name attribute. Writing always
 * rebuilds the whole document and overwrites the file, so the one-argument writeILSData targets
 * whichever file the last load chose.
 */
package lordelix.APMDataManager;

import lordelix.ILS.ILSManager;
import lordelix.ILSData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import net.minecraftforge.common.DimensionManager;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XMLManager {

    /**
     * Starts as "ILSList.xml" and is replaced on each LoadILSData, so a one-argument write made
     * before any load goes to the unprefixed name.
     */
    static String defaultFileName = "ILSList.xml";

    public static void LoadILSData(String ServerName) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // the data file never needs a DOCTYPE, so refuse one to keep external entities out
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        DocumentBuilder builder = null;
        try {
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        Document document = null;
        try {
            // mkdirs runs before the exists check so the seed write below has a folder to write
            // into.
            File saveDir = new File(DimensionManager.getCurrentSaveRootDirectory(), "AirpotMod/");
            saveDir.mkdirs();
            // For example, server name "Alpha" gives "AlphaILSList.xml".
            String fileName = ServerName + "ILSList.xml";
            defaultFileName = fileName;
            File dataFile = new File(saveDir, fileName);
            // Writing the demo map first means a fresh world loads one "Demo" entry instead of
            // failing to parse.
            if (!dataFile.exists()) {
                writeILSData(fileName, DefaultDemoData);
            }
            document = builder.parse(dataFile);
        } catch (SAXException e) {
            e.printStackTrace();
            // On a read or parse failure the method returns before the assignment at the end, so
            // the previously loaded centerList stays in place.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        Element ilsList = document.getDocumentElement();
        // getElementsByTagName matches ILS elements at any depth under the root, not only direct
        // children.
        NodeList ilss = ilsList.getElementsByTagName("ILS");
        HashMap<String, ILSData> centerList = new HashMap<String, ILSData>();
        for (int i = 0; i < ilss.getLength(); i++) {
            Element ils = (Element) ilss.item(i);

            String posX = ils.getAttribute("posX");
            String posY = ils.getAttribute("posY");
            String posZ = ils.getAttribute("posZ");
            String ang = ils.getAttribute("Ang");
            String name = ils.getAttribute("name");
            String info = ils.getTextContent();

            // A missing attribute yields an empty string, which Double.parseDouble rejects with an
            // uncaught NumberFormatException; two entries with the same name keep only the later
            // one.
            centerList.put(name, new ILSData(Double.parseDouble(posX), Double.parseDouble(posY), Double.parseDouble(posZ), Double.parseDouble(ang), info));
        }
        // The map is swapped in whole, only after every entry has parsed.
        ILSManager.centerList = centerList;
    }

    public static void writeILSData(HashMap<String, ILSData> centerList) {
        writeILSData(defaultFileName, centerList);
    }

    public static void writeILSData(String fileName, HashMap<String, ILSData> centerList) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = null;
        try {
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        DOMImplementation domImpl = builder.getDOMImplementation();
        // Root element is ILSList with no namespace and no doctype, matching what LoadILSData
        // reads back through getDocumentElement.
        Document document = domImpl.createDocument("", "ILSList", null);

        Element ilsList = document.getDocumentElement();

        // Entries come out in HashMap order, so their order in the file can change between saves;
        // the map key becomes the name attribute.
        for (Map.Entry<String, ILSData> entry : centerList.entrySet()) {
            Element ils = document.createElement("ILS");
            ILSData data = entry.getValue();
            // String.valueOf on a double gives text such as "12.5" that Double.parseDouble reads
            // back to the same value.
            ils.setAttribute("posX", String.valueOf(data.x));
            ils.setAttribute("posY", String.valueOf(data.y));
            ils.setAttribute("posZ", String.valueOf(data.z));
            ils.setAttribute("Ang", String.valueOf(data.AngDeg));
            ils.setAttribute("name", entry.getKey());
            ils.appendChild(document.createTextNode(data.info));
            ilsList.appendChild(ils);
        }

        TransformerFactory transFactory = TransformerFactory.newInstance();
        Transformer transformer = null;
        try {
            transformer = transFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
        }
        File saveDir = new File(DimensionManager.getCurrentSaveRootDirectory(), "AirpotMod/");
        saveDir.mkdirs();

        DOMSource source = new DOMSource(document);
        // FileOutputStream truncates any existing file, so entries absent from centerList
        // disappear from disk.
        File newXML = new File(saveDir, fileName);
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(newXML);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        StreamResult result = new StreamResult(os);
        try {
            transformer.transform(source, result);
        } catch (TransformerException e) {
            e.printStackTrace();
        }
        if (os != null) {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Seed content for a missing file: one entry named "Demo" at the origin with zero angle and
     * empty info.
     */
    private static final HashMap<String, ILSData> DefaultDemoData = new HashMap<String, ILSData>() {
        {
            put("Demo", new ILSData(0, 0, 0, 0, ""));
        }
    };
}
