/*
 * Holds the shared crypter and the flag that SecurePrefManager.getInstance checks before use.
 */
package secure.prefs;

import secure.prefs.crypto.CryptoBase;

public class SecurePrefInit{
    
    public static CryptoBase crypter;
    public static boolean initialized = false;
}
