/*
 * Pairs a placement with an integer order for one breakpoint.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.modules

data class BreakPoint(
    val placement: Placement,
    val order: Int
)
