/*
 * Turns a discovery message into the list of Bixolon printer entries kept in
 * BixolonPrinterUtility.printers. handleMessage reacts only to messages whose what is 103. It
 * rewrites the message text so each '{' gets a key, parses the result as one JSON object, and
 * builds one "address:Bixolon" string for each printer object that has a systemName field. Empty
 * text or a parse error leaves an empty array, while a null payload leaves the previous array in
 * place.
 */
package com.dorlelia.pos.utilities.printing;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class BixolonDiscoveryHandler extends Handler {

    public BixolonDiscoveryHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        // Message carrying the printers found by the Bixolon search
        if (msg.what == 103) {
            Object obj = msg.obj;
            if (obj == null) {
                return;
            }
            String data = obj.toString();
            String[] printers;
            // The labelled block lets a successful parse skip the fallback below with break parse;
            // every other path falls through to the empty array.
            parse:
            {
                if (data != null && data.length() > 0) {
                    try {
                        // Give every printer object its own key so the whole text parses as one JSON object
                        int count = 0;
                        // Walking from the end means an insertion at i shifts only the characters
                        // after it, so the indices still to visit stay valid. For example,
                        // {"a":1},{"b":2} becomes printer1:{"a":1},printer0:{"b":2}, so the last
                        // object gets key 0.
                        for (int i = data.length() - 1; -1 < i; i--) {
                            String before = data.substring(0, i);
                            String after = data.substring(i);
                            if (data.charAt(i) == '{') {
                                data = before + "printer" + count + ":" + after;
                                count++;
                            }
                        }
                        JSONObject json = new JSONObject("{" + data + "}");
                        Iterator<String> keys = json.keys();
                        // address is shared across all printer objects and never reset, so each
                        // entry uses the address read most recently before its systemName field.
                        String address = "";
                        // Sized by the number of top-level keys; the slot for any object that has
                        // no systemName field stays null.
                        printers = new String[json.length()];
                        int index = 0;
                        while (keys.hasNext()) {
                            String key = keys.next();
                            JSONObject printer = new JSONObject(json.get(key).toString());
                            Iterator<String> fields = printer.keys();
                            while (fields.hasNext()) {
                                String field = fields.next();
                                switch (field) {
                                    case "address":
                                        address = printer.getString(field);
                                        break;
                                    case "portNumber":
                                        printer.getString(field);
                                        break;
                                    case "systemName":
                                        printer.getString(field);
                                        // Only systemName adds an entry, and its own value is not
                                        // kept.
                                        printers[index] = address + ":Bixolon";
                                        index++;
                                        break;
                                    case "macAddress":
                                        printer.getString(field);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        break parse;
                    } catch (JSONException e) {
                        BixolonPrinterUtility.logger.info("error finding Bixolon printer - json error converting printer data from Bixolon printer to string array");
                        e.printStackTrace();
                    }
                }
                // Reached on empty data or a JSONException, discarding any partly filled array.
                printers = new String[0];
            }
            // Replaces the previous result as a whole rather than merging into it.
            BixolonPrinterUtility.printers = printers;
        }
    }
}
