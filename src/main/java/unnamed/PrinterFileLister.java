/*
 * Lists files stored on a printer through the connection held by the base class. Requests go out
 * in either a printer command form or a JSON form, depending on the printer language and on
 * whether the connection is a TcpStatus. Replies come back as XML, JSON or plain text. Each reply
 * is turned into ListedFile entries that record the drive or memory location. Those entries can
 * then be filtered by drive type using the caller's drive list. listFilesOnDrives issues one
 * request per matching drive, while listFilesByDriveType issues a single directory request and
 * filters the result afterwards.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.MapType;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.device.ZebraIllegalArgumentException;
import com.zebra.sdk.printer.DriveType;
import com.zebra.sdk.printer.PrinterLanguage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.FilenameUtils;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public final class PrinterFileLister extends AbstractContentBody {
   public PrinterFileLister(Object printerConnection) {
      super(printerConnection);
   }

   /**
    * Expects JSON shaped {"file.drive_listing":{drive:{fileName:metadata}}} and adds one
    * ListedFile per file, named after its drive plus ":". If that top key is absent, get returns
    * null and the entrySet call throws NullPointerException. An IOException during parsing returns
    * the listing as it stands.
    */
   public static ZebraFileListing parseDriveListing(String fileListingStr) {
      ZebraFileListing listing = new ZebraFileListing();
      ObjectMapper objectMapper = JacksonMappers.objectMapper();
      // Types are built from the inside out: file name to metadata, drive to files, and top key to
      // drives.
      MapType fileType = objectMapper.getTypeFactory().constructMapType(LinkedHashMap.class, String.class, FileMetadata.class);
      MapType driveType = objectMapper.getTypeFactory()
              .constructMapType(LinkedHashMap.class, objectMapper.getTypeFactory().constructType(String.class), fileType);
      MapType rootType = objectMapper.getTypeFactory()
              .constructMapType(LinkedHashMap.class, objectMapper.getTypeFactory().constructType(String.class), driveType);
      try {
         for (Map.Entry driveEntry : (Set<Map.Entry>) ((Map) ((Map) objectMapper.readValue(fileListingStr, rootType)).get("file.drive_listing"))
                 .entrySet()) {
            String drive = (String) driveEntry.getKey();
            for (Map.Entry fileEntry : (Set<Map.Entry>) ((Map) driveEntry.getValue()).entrySet()) {
               FilenameUtils.removeExtension((String) fileEntry.getKey());
               FilenameUtils.getExtension((String) fileEntry.getKey());
               ListedFile file = new ListedFile(drive + ":", 0);
               listing.files.add(file);
            }
         }
         return listing;
      } catch (IOException e) {
         new ConnectionException(e.getLocalizedMessage());
         return listing;
      }
   }

   public final ZebraFileListing listFilesOnDrive(String drivePath, PrinterLanguage printerLanguage) {
      // The base class stores the connection in contentType.
      PrinterConnection connection = (PrinterConnection) this.contentType;
      PrinterLanguage linePrint = PrinterLanguage.LINE_PRINT;
      PrinterCommand command;
      // The command form over a non-TcpStatus connection needs two steps: setvar selects the
      // drive, and getvar then reads the listing for it.
      if (printerLanguage == linePrint && !(connection instanceof TcpStatus)) {
         connection.write(("! U1 setvar \"file.drive_listing\" \"" + drivePath + "\"\r\n").getBytes());
         command = new PrinterCommand("! U1 getvar \"file.drive_listing\"\r\n", (byte) 3);
      } else {
         // Other connections send the drive in a single JSON request.
         command = new PrinterCommand(StringJoins.join("{}{\"file.drive_listing\":\"", drivePath, "\"}"), (byte) 3);
      }
      // Uses the connection's own read and write timeouts.
      String response = new String(connection.transceive(command.data.getBytes(), connection.getReadTimeout(),
              connection.getWriteTimeout(), new BinaryTransferOptions()));
      // A command-form reply is a single value, so one leading and one trailing quote are stripped
      // and the rest is wrapped as {"file.drive_listing":...}. This gives it the same shape as a
      // JSON reply for parseDriveListing.
      return parseDriveListing(printerLanguage == linePrint && !(connection instanceof TcpStatus)
              ? StringJoins.join("{\"file.drive_listing\":", response.replaceAll("^\"|\"$", ""), "}") : response);
   }

   public final ArrayList listFilesByDriveType(List drives, Set driveTypes) throws ZebraIllegalArgumentException {
      PrinterConnection connection = (PrinterConnection) this.contentType;
      int readTimeout = connection.getReadTimeout();
      int writeTimeout = connection.getWriteTimeout();
      // The connection is unwrapped first, so the TcpStatus check sees the underlying connection.
      PrinterConnection unwrapped = ResultUnwrapper.unwrap(connection);
      String response;
      if (unwrapped instanceof TcpStatus) {
         HashMap request = new HashMap<>();
         request.put("file.dir", "");
         byte[] reply = unwrapped.transceive(JsonUtil.toJsonBytes(request), readTimeout, writeTimeout, new BinaryTransferOptions());
         response = "";
         try {
            // A reply that fails to parse is ignored, and response stays empty.
            response = (String) JsonUtil.parseResponse(reply).get("file.dir");
         } catch (ZebraIllegalArgumentException e) {
         }
         // A reply without the key also becomes empty text and falls through to the plain-text
         // parsing below.
         if (response == null) {
            response = "";
         }
      } else {
         byte[] reply = unwrapped.transceive("! U1 do \"file.dir\" \"\"\r\n".getBytes(), readTimeout, writeTimeout, new TextTransferOptions());
         // Command-form replies are passed through CommunityNameCodec.decode before parsing.
         response = CommunityNameCodec.decode(new String(reply));
      }

      ZebraFileListing listing;
      // The reply format is detected in order: an XML reply with this exact prefix, then valid
      // JSON, then plain text.
      if (response.trim().startsWith("<?xml version='1.0'?>\r\n<ZEBRA-ELTRON-PERSONALITY>")) {
         listing = new ZebraFileListing();
         byte[] bytes = response.trim().getBytes();
         ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         // Reject DOCTYPE declarations so that no external entities are resolved
         try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
         } catch (ParserConfigurationException e) {
            // If the parser rejects that feature, entity expansion is turned off instead.
            factory.setExpandEntityReferences(false);
         }
         try {
            NodeList objects = factory.newDocumentBuilder().parse(stream).getElementsByTagName("OBJECT");
            for (int i = 0; i < objects.getLength(); i++) {
               Node node = objects.item(i);
               // Only element nodes (type 1, ELEMENT_NODE) are read.
               if (node.getNodeType() == 1) {
                  NamedNodeMap attributes = node.getAttributes();
                  node.getFirstChild().getNodeValue();
                  try {
                     Integer.parseInt(attributes.getNamedItem("SIZE").getNodeValue());
                  } catch (NumberFormatException e) {
                  }
                  // Each OBJECT element becomes a ListedFile named after its MEMORY-LOCATION
                  // attribute.
                  String memoryLocation = attributes.getNamedItem("MEMORY-LOCATION").getNodeValue();
                  attributes.getNamedItem("TYPE").getNodeValue();
                  ListedFile file = new ListedFile(memoryLocation);
                  listing.files.add(file);
               }
            }
         } catch (SAXException e) {
            // Each parse failure is rethrown as ZebraIllegalArgumentException carrying the same
            // message.
            String message = e.getMessage();
            throw new ZebraIllegalArgumentException(message);
         } catch (IOException e) {
            String message = e.getMessage();
            throw new ZebraIllegalArgumentException(message);
         } catch (ParserConfigurationException e) {
            String message = e.getMessage();
            throw new ZebraIllegalArgumentException(message);
         }
      } else if (JsonUtil.isValidJsonBytes(response.getBytes())) {
         listing = parseDriveListing(response);
      } else {
         listing = new ZebraFileListing();
         boolean hasDir = response.contains("DIR");
         ArrayList files = listing.files;
         if (hasDir) {
            // Flag 8 is Pattern.MULTILINE. For a line such as "* E:LOGO.GRF 2048", group 1 is
            // "E:", and that drive becomes the ListedFile name.
            Matcher matcher = Pattern.compile("\\*\\s+([^\\s]+\\:)([^\\s]+)\\.([^\\s]+)\\s+(\\d+)", 8).matcher(response);
            while (matcher.find()) {
               String drive = matcher.group(1);
               matcher.group(2);
               matcher.group(3);
               Long.parseLong(matcher.group(4));
               files.add(new ListedFile(drive));
            }
         } else {
            // Text containing neither "DIR" nor "Directory" is treated as an empty directory and
            // rejected.
            if (!response.contains("Directory")) {
               throw new ZebraIllegalArgumentException("No files found.");
            }
            // This layout carries no drive, so each matching line adds a file with an empty name.
            Matcher matcher = Pattern.compile("\\s+([^\\s]+)\\s+\\.([^\\s]+)\\s+(\\d+)", 8).matcher(response);
            while (matcher.find()) {
               matcher.group(1);
               matcher.group(2);
               Long.parseLong(matcher.group(3));
               files.add(new ListedFile(""));
            }
         }
      }

      ArrayList files = listing.files;
      // A null or empty set keeps every file, and otherwise each file is kept only if its drive's
      // type is in the set.
      if (driveTypes != null && !driveTypes.isEmpty()) {
         HashMap typesByDrive = new HashMap<>();
         for (DriveConfig drive : (List<DriveConfig>) drives) {
            typesByDrive.put(String.valueOf(drive.driveLetter), drive.driveType);
         }
         Iterator iterator = files.iterator();
         while (iterator.hasNext()) {
            // Colons are dropped to match the drive letters, so "E:" looks up "E".
            String drive = ((PrinterFile) iterator.next()).name.replaceAll(":", "");
            DriveType type;
            // Drive Z always counts as read-only, whatever the drive list says.
            if (drive.equalsIgnoreCase("Z")) {
               type = DriveType.READ_ONLY;
            } else {
               type = (DriveType) typesByDrive.get(drive);
            }
            if (type == null) {
               // Files on drives missing from the list count as UNKNOWN, so they survive only when
               // UNKNOWN is requested.
               type = DriveType.UNKNOWN;
            }
            if (!driveTypes.contains(type)) {
               // Removal edits listing.files in place, which is the list returned below.
               iterator.remove();
            }
         }
      }
      return files;
   }

   public final ArrayList listFilesOnDrives(List drives, Set driveTypes, PrinterLanguage printerLanguage) {
      ZebraFileListing listing;
      // With types given, only drives whose configured type is in the set are queried, one request
      // each. Otherwise a single request with an empty drive path covers the whole printer.
      if (driveTypes != null && !driveTypes.isEmpty()) {
         listing = new ZebraFileListing();
         for (DriveConfig drive : (List<DriveConfig>) drives) {
            if (driveTypes.contains(drive.driveType)) {
               ArrayList files = listFilesOnDrive(String.valueOf(drive.driveLetter), printerLanguage).files;
               listing.files.addAll(files);
            }
         }
      } else {
         listing = listFilesOnDrive("", printerLanguage);
      }
      return listing.files;
   }
}
