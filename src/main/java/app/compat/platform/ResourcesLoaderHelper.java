/*
 * Groups three unrelated platform calls: a masked system bar appearance update that changes only
 * bit 16, an empty ResourcesLoader, and one SDK extension version lookup.
 */
package app.compat.platform;

import android.content.res.loader.ResourcesLoader;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

public final class ResourcesLoaderHelper {
    public static void setLightSystemBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(16, 16);
    }

    public static ResourcesLoader createLoader() {
        return new ResourcesLoader();
    }

    public static int getExtVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
