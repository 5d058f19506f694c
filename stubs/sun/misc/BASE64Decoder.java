// Stand-in for the JDK's old sun.misc.BASE64Decoder, gone since Java 9: only the member that
// util/SecretUtility calls, handing the work on to java.util.Base64. Line breaks are skipped;
// any other character outside Base64 is an IOException.
package sun.misc;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {
    public byte[] decodeBuffer(String data) throws IOException {
        try {
            return Base64.getDecoder().decode(data.replaceAll("[\r\n]", ""));
        } catch (IllegalArgumentException ex) {
            throw new IOException(ex);
        }
    }
}
