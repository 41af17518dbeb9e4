/*
 * Wraps the default shared preferences. The static prefs and editor are set by each construction,
 * so every instance shares the ones made by the latest one. The factory refuses to build an
 * instance until SecurePrefInit.initialized is set.
 */
package secure.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SecurePrefManager{

    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public static class PrefKey
    {
        public String key;
        public String alias;
        public PrefKey(String key)
        {
            // An empty key throws IllegalArgumentException, and a null key fails earlier with a
            // NullPointerException from length().
            if(key.length() < 1)
                throw new IllegalArgumentException("Key cannot be empty");

            this.key = key;
        }
    }
    /**
     * Get an instance of the SecurePrefManager object
     * @param context Pass in the context for further use on a given Activity
     *
     * @return an instance of the Secure Pref Manager
     */
    public static SecurePrefManager getInstance(Context context)
    {
        if(!SecurePrefInit.initialized)
        {
            throw new IllegalStateException("SecurePrefManagerInit must be initialized before calling SecurePrefManager");
        }
        // Each call builds a new manager, which replaces the static prefs and editor.
        return new SecurePrefManager(context);
    }
    
    public SecurePrefManager(Context context){
        // The fields are static, so this assignment also changes what earlier instances see.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
    }
    
    public static class ValueHolder{
        public String value;
        
        public ValueHolder(String value){
            this.value = value;
        }
    }
    
    public static class KeyWrapper{
        public final String value;
        
        public KeyWrapper(String key){
            this.value = key;
        }
    }
}
