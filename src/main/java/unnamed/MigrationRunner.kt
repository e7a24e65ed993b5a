package unnamed

import androidx.datastore.core.DataMigration

/**
 * This is used to run a list of migrations in order only if they should be run.
 *
 * The clean-up of every migration that ran is added to the actions list.
 */
class MigrationRunner(
    private val migrations: List<DataMigration<Any?>>,
    private val actions: MutableList<suspend () -> Unit>
) {

    suspend fun run(initial: Any?): Any? {
        var state = initial
        for (migration in migrations) {
            if (!migration.shouldMigrate(state)) continue
            // The clean-up is queued before migrate runs, so it is still recorded when migrate
            // throws.
            actions.add { migration.cleanUp() }
            state = migration.migrate(state)
        }
        // Returns the initial value unchanged when no migration applies.
        return state
    }
}
