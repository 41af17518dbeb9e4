/*
 * Stores string records in the preferences reached through SecurePrefManager. Each value is
 * encrypted with SecurePrefInit.crypter on save and decrypted on load, while keys are stored as
 * given. Every method calls SecurePrefManager.getInstance(context) and discards the result before
 * it touches the static prefs or editor fields.
 */
package app.data;

import android.content.Context;

import java.security.GeneralSecurityException;

import secure.prefs.SecurePrefInit;
import secure.prefs.SecurePrefManager;

/**
 * The anniversary records, kept in the default preferences under their plain keys with values
 * encrypted by SecurePrefInit.crypter. A missing key reads as "".
 */
public final class DataBase {

    public static String load(Context context, String key) {
        SecurePrefManager.getInstance(context);
        String stored = SecurePrefManager.prefs.getString(key, null);
        // decrypt runs only for a value that was stored, so a key that was never saved can't throw
        // here.
        if (stored == null) return "";
        try {
            return SecurePrefInit.crypter.decrypt(stored);
        } catch (GeneralSecurityException e) {
            // A crypto failure is rethrown as an unchecked IllegalStateException that wraps the
            // GeneralSecurityException, so load and save declare no checked exception.
            throw new IllegalStateException(e);
        }
    }

    public static void save(Context context, String key, String value) {
        SecurePrefManager.getInstance(context);
        try {
            SecurePrefManager.editor.putString(key, SecurePrefInit.crypter.encrypt(value)).commit();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void remove(Context context, String key) {
        SecurePrefManager.getInstance(context);
        SecurePrefManager.editor.remove(key).commit();
    }
}
