package unnamed

/**
 * The base that AbstractBaseScreen extends; no screen in the code derives from either yet.
 */
abstract class BaseScreen
