/*
 * Builds a user agent string from two sources: a fixed set of agents joined once in the
 * constructor, and the holder's agent set, read on every get call. Each agent is written as
 * name/version, with single spaces between agents. If the holder's set is empty, get returns only
 * the fixed part; otherwise it appends a space and the holder's agents, e.g. fixed A/1 plus
 * registered B/2 gives A/1 B/2.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentProvider implements UserAgentSource {
    public final String fixedUserAgent;

    public final AgentHolder agents;

    /**
     * Order follows the set's iterator; an empty set yields an empty string with no separators.
     */
    public static String joinAgents(final Set<Agent> set) {
        final StringBuilder sb = new StringBuilder();
        final Iterator<Agent> iterator = set.iterator();
        while (iterator.hasNext()) {
            final Agent agent = iterator.next();
            sb.append(agent.getName())
                    .append('/')
                    .append(agent.getVersion());

            // only append a separator, if we are not the last element in list.
            if (iterator.hasNext())
                sb.append(' ');
        }
        return sb.toString();
    }

    @Override
    public final String get() {
        final AgentHolder holder = this.agents;
        final Set registered;
        synchronized ((Set) holder.agentSet) {
            registered = Collections.unmodifiableSet((Set) holder.agentSet);
        }
        if (registered.isEmpty()) {
            return fixedUserAgent;
        }
        final StringBuilder builder = new StringBuilder()
                .append(fixedUserAgent)
                .append(' ');
        final AgentHolder currentHolder = this.agents;
        final Set current;
        synchronized ((Set) currentHolder.agentSet) {
            current = Collections.unmodifiableSet((Set) currentHolder.agentSet);
        }
        return builder
                .append(joinAgents(current))
                .toString();
    }

    public UserAgentProvider(final Set<Agent> agents, final AgentHolder holder) {
        // The fixed agents are joined into a String only here, so later changes to that set do not
        // reach get.
        this.fixedUserAgent = joinAgents(agents);
        this.agents = holder;
    }
}
