/*
 * Hooks the application's start and each test's end into Robolectric's lifecycle, and does nothing
 * before a test or while it is prepared.
 */
package dk.tallazo.tv2regionerne

import android.content.ContentProvider
import android.content.pm.PackageManager
import java.lang.reflect.Method
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.TestLifecycleApplication

/**
 * Robolectric creates this in place of MobileApp (its name is "Test" + the application's). It does
 * what the system does and Robolectric doesn't: it creates the manifest's content providers
 * (Firebase, androidx.startup) before the application's onCreate. After each test it stops Koin,
 * so that the next test's MobileApp can start it again.
 */
class TestMobileApp : MobileApp(), TestLifecycleApplication {
    override fun onCreate() {
        // providers is null when the package declares none, and then the loop is skipped. Each
        // provider class is loaded by name and registered under its declared authority.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        super.onCreate()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        stopKoin()
    }
}
