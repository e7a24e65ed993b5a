package dk.tallazo.tv2regionerne

import java.lang.reflect.Method
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication

/**
 * Robolectric creates this in place of MobileApp (its name is "Test" + the application's) and
 * stops Koin after each test, so that the next test's MobileApp can start it again.
 */
class TestMobileApp : MobileApp(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        stopKoin()
    }
}
