/*
 * Builds an authorization string: the token's MD5 as 32 lowercase hex characters, joined as
 * "timestamp:hex" and passed to Base64.a from the imported library.
 */
package com.valrerix.smarthome.utils;

import java.security.MessageDigest;

public class AuthorizationHelper {

    public static String buildAuthorization(long timestamp, String apiToken) {
        String authorization = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] md5_bytes = md.digest(apiToken.getBytes("UTF-8"));

            StringBuffer sb = new StringBuffer();
            for(byte i = 0; i < 16; i++) {
                sb.append(toHex(md5_bytes[i]));
            }

            String auth_content = String.format("%s:%s", timestamp + "", sb.toString());
            authorization = it.sauronsoftware.base64.Base64.a(auth_content);
        } catch (Exception e) {
            // Any failure, such as a null token, is only logged, and the initial empty string is
            // returned.
            e.printStackTrace();
        }
        return authorization;
    }

    public static String toHex(byte b) {
        final char Digit[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        char tempAry[] = new char[2];
        // b is sign-extended, but masking after the shift keeps only the high nibble: (byte) 0xA5
        // gives "a5".
        tempAry[0] = Digit[b >>> 4 & 0x0F];
        tempAry[1] = Digit[b & 0x0F];
        return new String(tempAry);
    }

}
