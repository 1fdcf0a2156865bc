/*
 * Decides from values already held by Firebase Remote Config whether to report an update. When the
 * is_update flag is true and the published version string differs from the installed one, the
 * listener receives the update URL. Nothing here fetches or activates config, so results reflect
 * whatever the shared instance currently holds. The Builder gathers a context and an optional
 * listener, and buildAndCheck runs the check at once.
 */
package torvovo.com.clculosdefresamento;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Compares the app version with the one published in Firebase Remote Config.
 */

public class UpdateChecker {
    public static String UPDATE_FLAG_KEY = "is_update";
    public static String VERSION_KEY = "version";

    public static String UPDATE_URL_KEY = "update_url";

    private Context context;
    private UpdateListener listener;


    public interface UpdateListener {
        void onUpdateFound(String url);
    }

    public UpdateChecker(Context context, UpdateListener listener) {
        this.listener = listener;
        this.context = context;
    }

    // Version name with letters and dashes removed
    private String getAppVersion(Context context) {
        // Strips letters and hyphens from versionName, so "2.1.0-beta" becomes "2.1.0" while
        // digits and dots remain. If the lookup throws, the initial value is returned.
        String result = "";
        try {
            result = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
            result = result.replaceAll("[a-zA-Z]|-", "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void checkForUpdate() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // check flag
        if (mFirebaseRemoteConfig.getBoolean(UPDATE_FLAG_KEY)) {
            // check version
            String newVersion = mFirebaseRemoteConfig.getString(VERSION_KEY);
            String appVersion = getAppVersion(context);
            String updateUrl = mFirebaseRemoteConfig.getString(UPDATE_URL_KEY);
            // This is a plain string comparison, so any difference counts, including an installed
            // version newer than the published one. With a null listener the check still runs but
            // reports nothing.
            if(!TextUtils.equals(newVersion, appVersion )) {
                if(listener != null)
                    listener.onUpdateFound(updateUrl);
            }
        }
    }

    public static class Builder {
        private Context context;
        private UpdateListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public UpdateChecker build() {
            return new UpdateChecker(context, listener);
        }

        public UpdateChecker buildAndCheck() {
            UpdateChecker checker = build();
            checker.checkForUpdate();
            return checker;
        }

        public Builder setListener(UpdateListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }
}
