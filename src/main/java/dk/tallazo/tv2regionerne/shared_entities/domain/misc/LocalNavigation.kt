package dk.tallazo.tv2regionerne.shared_entities.domain.misc

/**
 * Marks Action types; nothing reads the mark yet.
 */
@Target(AnnotationTarget.CLASS)
annotation class LocalNavigation
