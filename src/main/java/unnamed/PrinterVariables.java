/*
 * Reads and writes a single printer setting over a PrinterConnection, choosing the wire format by
 * the type of the unwrapped connection. For a TcpStatus connection both calls send JSON-style
 * bytes through transact with binary transfer options. For any other connection they send text
 * commands of the form ! U1 getvar or ! U1 setvar. On the JSON path, getVar falls back to "" when
 * the reply cannot be parsed or lacks the setting.
 */
package unnamed;

import com.zebra.sdk.device.ZebraIllegalArgumentException;

import java.util.HashMap;
import java.util.LinkedList;

public class PrinterVariables {

  private PrinterVariables() { }

  public static String getVar(String var, PrinterConnection connection) {
    // These timeouts come from the connection as passed, before unwrapping, while setVar reads
    // them from the unwrapped connection.
    int readTimeout = connection.getReadTimeout();
    int writeTimeout = connection.getWriteTimeout();
    String result = "";
    PrinterConnection unwrappedConnection = ResultUnwrapper.unwrap(connection);
    if (unwrappedConnection instanceof TcpStatus) {
      LinkedList<String> vars = new LinkedList<>();
      vars.add(var);
      StringBuilder request = new StringBuilder("{}{");
      for (String s : vars) {
        request.append("\"").append(s).append("\":null,");
      }
      // Removes the comma after the last entry, so one setting x gives the request {}{"x":null}.
      request.deleteCharAt(request.length() - 1);
      request.append("}");
      byte[] response =
          unwrappedConnection.transact(
              request.toString().getBytes(),
              readTimeout,
              writeTimeout,
              new BinaryTransferOptions());
      try {
        // A reply that lacks the setting, or maps it to null, leaves result null, and that is
        // turned into "" below.
        result = (String) JsonUtil.parseResponse(response).get(var);
      } catch (ZebraIllegalArgumentException e) {
        // ignored; the empty default is returned
      }
      if (result == null) {
        result = "";
      }
    } else {
      byte[] response =
          unwrappedConnection.transact(
              ("! U1 getvar \"" + var + "\"\r\n").getBytes(),
              readTimeout,
              writeTimeout,
              new TextTransferOptions());
      String stringResponse = new String(response);
      result = CommunityNameCodec.decode(stringResponse);
    }
    return result;
  }

  public static void setVar(String var, String val, PrinterConnection connection) {
    PrinterConnection unwrappedConnection = ResultUnwrapper.unwrap(connection);
    if (unwrappedConnection instanceof TcpStatus) {
      HashMap setVarMap = new HashMap<>();
      setVarMap.put(var, val);
      unwrappedConnection.transact(
          JsonUtil.toJsonBytes(setVarMap),
          unwrappedConnection.getReadTimeout(),
          unwrappedConnection.getWriteTimeout(),
          new BinaryTransferOptions());
    } else {
      // Uses write rather than transact, so no reply is read.
      unwrappedConnection.write(("! U1 setvar \"" + var + "\" " + "\"" + val + "\"\r\n").getBytes());
    }
  }
}
