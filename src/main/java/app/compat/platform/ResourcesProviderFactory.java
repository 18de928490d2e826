/*
 * Loads a ResourcesProvider from the resources table behind the given descriptor, with no assets
 * provider, and reports load failures as IOException.
 */
package app.compat.platform;

import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class ResourcesProviderFactory {
    public static ResourcesProvider loadFromTable(ParcelFileDescriptor pfd) throws IOException {
        return ResourcesProvider.loadFromTable(pfd, null);
    }
}
