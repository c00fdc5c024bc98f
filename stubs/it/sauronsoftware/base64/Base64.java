// Stand-in for the obfuscated javabase64 (it.sauronsoftware.base64): a(String) Base64-encodes the UTF-8 bytes.
package it.sauronsoftware.base64;

import java.nio.charset.StandardCharsets;

public class Base64 {

    public static String a(String s) {
        return java.util.Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }
}
