/*
 * Reads the app's own manifest meta-data and creates one FrameConfigModule per entry whose value
 * is "ConfigModule". Each key is the module's fully qualified class name.
 */
package ebs.apps.android.core.data.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the FrameConfigModule classes the manifest names in meta-data with the value "ConfigModule".
 */
public final class ManifestParser {
    public static final String MODULE_VALUE = "ConfigModule";
    public final Context context;

    public ManifestParser(Context context) {
        this.context = context;
    }

    public List<FrameConfigModule> parse() {
        List<FrameConfigModule> modules = new ArrayList<>();
        try {
            // Without GET_META_DATA the metaData bundle is not loaded and would be null.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                for (String key : appInfo.metaData.keySet()) {
                    // equals rejects non-string values, so only entries whose value is exactly
                    // "ConfigModule" count. Module order follows the bundle's key set.
                    if (MODULE_VALUE.equals(appInfo.metaData.get(key))) {
                        // Needs a no-argument constructor that is accessible. A class that does
                        // not implement FrameConfigModule fails here with ClassCastException,
                        // which is not caught.
                        modules.add((FrameConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            // A missing class or constructor becomes an unchecked exception, so parsing never
            // returns a partial list.
            throw new RuntimeException("Unable to parse ConfigModule", e);
        }
        return modules;
    }
}
