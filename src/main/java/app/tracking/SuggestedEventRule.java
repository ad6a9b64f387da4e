package app.tracking;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.crash.CrashGuard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A rule made of an event name, its keywords and a value rule.
 */
public final class SuggestedEventRule {
    public static final Parser Companion = new Parser(null);
    /**
     * One set shared by all Parser calls. SuggestedEventRule does not override equals, so every
     * parsed entry is a distinct element, even with equal fields. CopyOnWriteArraySet lets readers
     * iterate while updateRules clears and refills it.
     */
    private static final Set rules = new CopyOnWriteArraySet();
    private final String eventName;
    private final List keywords;
    private final String valueRule;

    /**
     * Returns null when CrashGuard.isTracked reports this class. Otherwise returns the live shared
     * set, not a copy.
     */
    public static final Set getRules() {
        if (CrashGuard.isTracked(SuggestedEventRule.class)) {
            return null;
        }
        try {
            return SuggestedEventRule.rules;
        } catch (Throwable exc) {
            CrashGuard.reportCrash(exc, SuggestedEventRule.class);
            return null;
        }
    }

    private SuggestedEventRule(String eventName, List keywords, String valueRule) {
        this.eventName = eventName;
        this.valueRule = valueRule;
        this.keywords = keywords;
    }

    /**
     * Entry point used by Parser. The marker argument is ignored.
     */
    public SuggestedEventRule(String eventName, List keywords, String valueRule, DefaultConstructorMarker defaultConstructorMarker) {
        this(eventName, keywords, valueRule);
    }

    public final List getKeywords() {
        if (CrashGuard.isTracked(this)) {
            return null;
        }
        try {
            // Returns a copy, so callers cannot change this rule's keywords.
            return new ArrayList((Collection) this.keywords);
        } catch (Throwable exc) {
            CrashGuard.reportCrash(exc, this);
            return null;
        }
    }

    public final String getEventName() {
        if (CrashGuard.isTracked(this)) {
            return null;
        }
        try {
            return this.eventName;
        } catch (Throwable exc) {
            CrashGuard.reportCrash(exc, this);
            return null;
        }
    }

    public final String getValueRule() {
        if (CrashGuard.isTracked(this)) {
            return null;
        }
        try {
            return this.valueRule;
        } catch (Throwable exc) {
            CrashGuard.reportCrash(exc, this);
            return null;
        }
    }

    /**
     * An encoder/decoder for {@link SuggestedEventRule}s.
     */
    public static final class Parser {
        public Parser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Clears the current {@link SuggestedEventRule} set and fills it with the given rules.
         * Invalid JSON leaves the set empty.
         *
         * @param rulesFromServer A JSON object string with one entry per {@link SuggestedEventRule}
         */
        public final void updateRules(String rulesFromServer) {
            Intrinsics.checkNotNullParameter(rulesFromServer, "rulesFromServer");
            try {
                // Clearing comes before parsing, so invalid JSON leaves the set empty. Readers may
                // see the set empty or partly refilled while parsing runs.
                SuggestedEventRule.getRules().clear();
                JSONObject object = new JSONObject(rulesFromServer);
                parseRules(object);
            } catch (JSONException ignored) {
            }
        }

        /**
         * Copies all the current {@link SuggestedEventRule}s into a new {@link Set}.
         *
         * @return {@link Set} copy of all current SuggestedEventRules
         */
        public final Set getAllRules() {
            // A snapshot, so later updates do not change the returned set.
            HashSet copy = new HashSet((Collection) SuggestedEventRule.getRules());
            return copy;
        }

        /**
         * Adds a {@link SuggestedEventRule} for each entry of the given {@link JSONObject}, using
         * the comma separated keywords under "k" and the value rule under "v". Entries without
         * keywords are skipped.
         *
         * @param json The {@link JSONObject} to be processed
         */
        private void parseRules(JSONObject json) {
            Iterator keysIterator = json.keys();
            while (keysIterator.hasNext()) {
                String key = (String) keysIterator.next();
                // Entries whose value is not a JSON object are skipped.
                JSONObject current = json.optJSONObject(key);
                if (current == null) {
                    continue;
                }
                // optString gives "" for a missing key, so entries without "k" fail the length
                // check below. A missing "v" still yields a rule.
                CharSequence allKeywords = (CharSequence) current.optString("k");
                String valueRule = current.optString("v");
                Intrinsics.checkNotNullExpressionValue(allKeywords, "k");
                if (allKeywords.length() == 0) {
                    continue;
                }
                Intrinsics.checkNotNullExpressionValue(valueRule, "v");
                // The entry key becomes the event name. The split is on commas with no limit and
                // no trimming: "buy, pay" gives ["buy", " pay"].
                SuggestedEventRule rule = new SuggestedEventRule(key, StringsKt.split(allKeywords, new String[]{","}, false, 0), valueRule, (DefaultConstructorMarker) null);
                SuggestedEventRule.getRules().add(rule);
            }
        }

        public final Set getEventNames() {
            // Event names from the live set. Rules sharing a name give one entry.
            Set events = new HashSet();
            Iterator it = SuggestedEventRule.getRules().iterator();
            while (it.hasNext()) {
                events.add(((SuggestedEventRule) it.next()).getEventName());
            }
            return events;
        }

        private Parser() {
        }
    }
}
