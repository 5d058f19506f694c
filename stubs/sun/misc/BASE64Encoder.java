// Stand-in for the JDK's old sun.misc.BASE64Encoder, gone since Java 9: only the member that
// util/SecretUtility calls, handing the work on to java.util.Base64's MIME encoder.
package sun.misc;

import java.util.Base64;

public class BASE64Encoder {
    public String encode(byte[] data) {
        return Base64.getMimeEncoder().encodeToString(data);
    }
}
