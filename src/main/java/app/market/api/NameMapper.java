/*
 * Flattens a names response, a list of lists of [key, value] lists, into one map from key to
 * value.
 */
package app.market.api;

import cy.l_2;

import dy.u_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NameMapper extends u_2 implements l_2 {

    public static final NameMapper INSTANCE = new NameMapper();

    NameMapper() {
        super(1);
    }

    /**
     * Transforms outer list of key-value pairs lists into a flat key-value map.
     */
    private Map<String, String> toNameMap(List<List<List<String>>> outerList) {
        // The LinkedHashMap keeps first-seen key order; a repeated key keeps its position but
        // takes the later value.
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (List<List<String>> pairLists : outerList) {
            for (List<String> pairList : pairLists) {
                map.put(pairList.get(0), pairList.get(1));
            }
        }
        return map;
    }

    @Override
    public Object invoke(Object lists) {
        return toNameMap((List<List<List<String>>>) lists);
    }
}
