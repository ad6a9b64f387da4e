/*
 * Stores GateKeeper objects per app id in a ConcurrentHashMap, where each app id maps to its own
 * ConcurrentHashMap from gate name to GateKeeper. setGateKeepers replaces an app's whole inner
 * map, and getGateKeepers returns a fresh list of that map's values.
 */
package app.gatekeeper;

import dy.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class GateKeeperRegistry {

	private final ConcurrentHashMap gateKeepersByApp = new ConcurrentHashMap();


	public final List getGateKeepers(String appId) {
        List result = null;
	    s_2.g(appId, "appId");
		// An unknown app id yields null rather than an empty list.
		Map map = (Map)this.gateKeepersByApp.get(appId);
		if (map != null) {
            result = new ArrayList(map.size());
            // The list is a copy, and its order follows the inner map's iteration, not the order
            // given to setGateKeepers.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet())
                result.add(entry.getValue());
        }
		return result;
	}

    public final void setGateKeepers(String appId, List gateKeeperList) {
        s_2.g(appId, "appId");
        s_2.g(gateKeeperList, "gateKeeperList");
        Map map = new ConcurrentHashMap();
        // A later entry with the same name overwrites an earlier one, so "x"=true followed by
        // "x"=false keeps only false.
        for (GateKeeper gateKeeper : (List<GateKeeper>) gateKeeperList)
            map.put(gateKeeper.getName(), gateKeeper);

        // The whole map for the app is replaced, so gate keepers missing from the new list are
        // dropped.
        this.gateKeepersByApp.put(appId, map);
    }

}
