/*
 * Offers JSON helpers built on Jackson's ObjectMapper. One turns a map into bytes, two test
 * whether a string or a byte array parses, and one decodes a device response into a HashMap,
 * throwing a Zebra SDK exception when that fails.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zebra.sdk.device.ZebraIllegalArgumentException;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class for parsing and working with JSON.
 */
public class JsonUtil {

    /**
     * Serializes the map to JSON after a leading "{}" and returns the bytes.
     *
     * @param map The map to serialize.
     * @return The resulting bytes.
     */
    public static byte[] toJsonBytes(Map map) {
        // If serialization fails, the stack trace is printed and only these two leading characters
        // are returned.
        StringBuilder json = new StringBuilder("{}");

        try {
            String data = new ObjectMapper().writeValueAsString(map);
            json.append(data);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        // getBytes with no argument uses the platform default charset.
        return json.toString().getBytes();
    }

    public static boolean isValidJson(String test) {
        try {
            ObjectMapper m = new ObjectMapper();
            // Any failure, whether an I/O or runtime exception, becomes false.
            m.readTree(m.getFactory().createParser(test));

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isValidJsonBytes(byte[] test) {
        try {
            ObjectMapper m = new ObjectMapper();
            JsonParser p = m.getFactory().createParser(test);
            // The tree is read straight from the array, and true also requires the separate parser
            // p to yield a first token.
            m.readTree(test);

            if (p.nextToken() != null) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    public static HashMap parseResponse(byte[] response) throws ZebraIllegalArgumentException {
        try {
            String decodedResponse = new String(response, "utf-8");
            return new ObjectMapper().readValue(decodedResponse, HashMap.class);
        } catch (Exception e) {
            // The text was decoded as UTF-8 for parsing, but this message rebuilds it with the
            // default charset.
            throw new ZebraIllegalArgumentException("Error processing response from device: [" +
                    new String(response) + "]");
        }
    }

}
