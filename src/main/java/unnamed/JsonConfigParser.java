/*
 * Turns raw bytes into text, parses the text as JSON through Jackson into a map, and merges that
 * map's "allconfig" entry into configMap.
 */
package unnamed;

import com.zebra.sdk.device.ZebraIllegalArgumentException;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonConfigParser {

    public LinkedHashMap configMap;

    /**
     * The platform default charset is tried first. Any exception in decoding or parsing triggers a
     * retry with UTF-8, and a second failure is wrapped with its message.
     */
    public final void parse(byte[] binaryData) throws ZebraIllegalArgumentException {

        try {

            parseJson(new String(binaryData, Charset.defaultCharset()));

        } catch (Exception exception) {

            try {

                parseJson(new String(binaryData, "UTF-8"));

            } catch (Exception exception2) {

                throw new ZebraIllegalArgumentException(exception2.getLocalizedMessage());

            }

        }

    }

    public final void parseJson(String jsonString) {

        ConfigMapTypeReference typeReference = new ConfigMapTypeReference();

        // Each backslash-letter escape is doubled, so JSON reads it as a literal backslash and
        // letter: the text "C:\new" parses as C:\new rather than "C:" followed by a newline and
        // "ew".
        jsonString = jsonString.replace("\\b", "\\\\b");
        jsonString = jsonString.replace("\\f", "\\\\f");
        jsonString = jsonString.replace("\\n", "\\\\n");
        jsonString = jsonString.replace("\\r", "\\\\r");
        jsonString = jsonString.replace("\\t", "\\\\t");

        Map map = (Map) JacksonMappers.getMapper().readValue(jsonString, typeReference);
        // configMap must already be assigned by the caller, because it is not created here. A map
        // without "allconfig" makes putAll receive null and throw.
        configMap.putAll((Map) map.get("allconfig"));

    }

}
