/*
 * Resolves a host and returns its address, host name or canonical name, chosen by an input of the
 * form type|host. The text before the first bar selects the result: address, name or
 * canonical-name. Any other type falls back to the address. Null input and an unknown host both
 * give null.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class HostLookupResolver extends StringFormatter {
    public static final HostLookupResolver INSTANCE;

    @Override
    public String resolve(String input) {
        if (input == null) {
            return null;
        } else {
            // Trims, then splits on a literal bar. For example, "name | localhost" gives type name
            // and host localhost. With no bar, the type is the trimmed input and the host is the
            // whole untrimmed input.
            String[] tokens = input.trim().split("\\|");
            int count = tokens.length;
            String type = tokens[0].trim();
            String host = input;
            if (count >= 2) {
                host = tokens[1].trim();
            }

            Object fallback = null;
            String hostResult;

            lookup:
            {
                try {
                    InetAddress inetAddr = InetAddress.getByName(host);
                    int hash = type.hashCode();
                    // The hash code is checked before equals, so a type whose hash matches but
                    // whose text differs falls through to the address default.
                    if (hash == -1147692044) {
                        if (type.equals("address")) {
                            hostResult = inetAddr.getHostAddress();
                            break lookup;
                        }
                    } else if (hash == 3373707) {
                        if (type.equals("name")) {
                            hostResult = inetAddr.getHostName();
                            break lookup;
                        }
                    } else if (hash == 1339224004 && type.equals("canonical-name")) {
                        hostResult = inetAddr.getCanonicalHostName();
                        break lookup;
                    }

                    hostResult = inetAddr.getHostAddress();
                } catch (UnknownHostException e) {
                    hostResult = (String) fallback;
                }
            }

            return hostResult;
        }
    }

    private HostLookupResolver() {
    }

    static {
        HostLookupResolver instance = new HostLookupResolver();
        INSTANCE = instance;
    }
}
