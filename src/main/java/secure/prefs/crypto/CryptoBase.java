/*
 * Derives the string key that subclasses encrypt with, from the application's package name, and
 * declares the encrypt and decrypt pair they implement.
 */
package secure.prefs.crypto;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoBase{

    public final String packageKey;
    
    public CryptoBase(Context context){
        String packageKey = context.getApplicationInfo().packageName;
        // The package name "a.b" encodes to "YS5i". Because NO_WRAP is not set, the encoder also
        // emits a line terminator. AesCrypter hashes this exact string, so changing these flags
        // changes every derived key.
        this.packageKey = Base64.encodeToString(packageKey.getBytes(Charset.forName("UTF-8")), Base64.NO_PADDING);
        try{
            // The key spec is built but not kept
            new SecretKeySpec(this.packageKey.getBytes(Charset.forName("UTF-8")), "Blowfish");
        } catch (Exception e){
            // A failure here is only printed, so construction always completes with packageKey
            // set.
            e.printStackTrace();
        }
        
    }
    
    abstract public String decrypt(String strToDecrypt) throws GeneralSecurityException;
    
    abstract public String encrypt(String strToEncrypt) throws GeneralSecurityException;
    
}
