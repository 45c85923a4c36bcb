/*
 * Decrypts a Base64 string with AES/CBC/PKCS5Padding, taking the first 16 decoded bytes as the IV
 * and the rest as ciphertext. Any failure is caught and gives a result whose plainText is null.
 */
package app.ads;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DecryptResult {

    public String plainText;

    public DecryptResult(String iv, String plainText, String error) {
        this.plainText = plainText;
    }

    public static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    @Override
    public String toString() {
        // Returns null when decrypt failed, so callers that dereference the result throw.
        return this.plainText;
    }

    public static DecryptResult decrypt(String keys, String crypt) {
        try {
            if (!(keys.length() == 16 || keys.length() == 24 || keys.length() == 32)) {
                throw new Exception("Secret key's length must be 128, 192 or 256 bits");
            }
            byte[] d = Base64.decode( crypt, Base64.DEFAULT);
            IvParameterSpec iv = new IvParameterSpec(d, 0, 16);
            SecretKeySpec skeySpec = new SecretKeySpec(keys.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            // The decrypted bytes are turned into text with the platform default charset.
            String result = new String(cipher.doFinal(d, 16, d.length - 16));
            byte[] bytes = iv.getIV();

            char[] hexChars = new char[bytes.length * 2];
            for (int j = 0; j < bytes.length; j++) {
                // Masking with 0xFF maps the signed byte to 0..255; for example, 0xAB gives v =
                // 171, so the two chars are hexArray[10] = 'A' and hexArray[11] = 'B'.
                int v = bytes[j] & 0xFF;
                hexChars[j * 2] = hexArray[v >>> 4];
                hexChars[j * 2 + 1] = hexArray[v & 0x0F];
            }
            return new DecryptResult(new String(hexChars), result, null);
        } catch (Throwable e) {
            e.printStackTrace();
            return new DecryptResult(null, null, e.getMessage());
        }
    }
}
