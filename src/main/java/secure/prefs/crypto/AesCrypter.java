/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS7 padding. The key is derived each
 * call from the package key set up in CryptoBase, and the IV comes from KeyDerivation. Ciphertext
 * travels as Base64 without line breaks. Encrypt and decrypt must keep the same key, IV and flags
 * to round-trip.
 */
package secure.prefs.crypto;

import android.content.Context;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import crypto.keys.KeyDerivation;

public class AesCrypter extends CryptoBase{

    public AesCrypter(Context context){
        super(context);
    }
    
    @Override
    public String decrypt(String strToDecrypt) throws GeneralSecurityException{
        String key = this.packageKey;
        try {

            SecretKeySpec keyspec = KeyDerivation.deriveKey(key);
            // Input that is not valid Base64 makes decode throw IllegalArgumentException, which is
            // not wrapped here.
            byte[] decodedVal = Base64.decode(strToDecrypt, Base64.NO_WRAP);
            byte[] iv = KeyDerivation.iv;

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyspec, new IvParameterSpec(iv));

            // A wrong key or damaged ciphertext fails here with a padding exception, which is
            // already a GeneralSecurityException.
            byte[] decryValue = cipher.doFinal(decodedVal);
            return new String(decryValue, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            // Only the encoding failure is wrapped, so callers catch a single exception type.
            throw new GeneralSecurityException(ex);
        }
    }
    

    @Override
    public String encrypt(String strToEncrypt) throws GeneralSecurityException{
        String key = this.packageKey;
        try {

            SecretKeySpec keyspec = KeyDerivation.deriveKey(key);
            byte[] iv = KeyDerivation.iv;

            byte[] clear = strToEncrypt.getBytes("UTF-8");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, new IvParameterSpec(iv));

            // PKCS7 pads to whole 16-byte blocks, so a 5-byte string becomes 16 bytes and then 24
            // Base64 characters.
            byte[] encryptedByteArray = cipher.doFinal(clear);
            return Base64.encodeToString(encryptedByteArray, Base64.NO_WRAP);


        } catch (UnsupportedEncodingException ex) {
            throw new GeneralSecurityException(ex);
        }
    }
    
}
