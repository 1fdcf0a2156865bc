// Stand-in for Firebase Remote Config (a server that can't be had here). It reads the published
// values from the properties file named by the system property "remoteconfig.file"; a key that is
// not there reads false or "", as the real client's defaults do.
package com.google.firebase.remoteconfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {

    private static final String VALUES_FILE_PROPERTY = "remoteconfig.file";

    private final Properties values = new Properties();

    private FirebaseRemoteConfig() {
        String path = System.getProperty(VALUES_FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return;
        }
        try (InputStream in = new FileInputStream(path)) {
            values.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The instance, with the values published now. */
    public static FirebaseRemoteConfig getInstance() {
        // Each call builds a fresh instance that rereads the file, unlike Firebase, which hands
        // back one shared instance.
        return new FirebaseRemoteConfig();
    }

    /** The value of the key as a boolean. */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(values.getProperty(key, "false").trim());
    }

    /** The value of the key as a string. */
    public String getString(String key) {
        return values.getProperty(key, "");
    }
}
