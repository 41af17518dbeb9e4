/*
 * Turns a string into an AES key by hashing its UTF-8 bytes with SHA-256, and holds the IV that
 * both cipher directions use.
 */
package crypto.keys;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.spec.SecretKeySpec;

public final class KeyDerivation{
    
    /**
     * Encryption and decryption both read this one array, so any change to it makes earlier
     * ciphertexts undecryptable.
     */
    public static final byte[] iv = new byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    
    public static SecretKeySpec deriveKey(String key) throws UnsupportedEncodingException, NoSuchAlgorithmException{
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = key.getBytes("UTF-8");
        digest.update(bytes, 0, bytes.length);
        // SHA-256 always yields 32 bytes, so every input string, of any length, becomes a 256-bit
        // AES key.
        byte[] keyBytes = digest.digest();
        return new SecretKeySpec(keyBytes, "AES");
    }
    
}
