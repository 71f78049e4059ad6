/*
 * Base for a promotion rule; MatchedLineItems is the only tag getTag can report.
 */
package com.dorlelia.pos.models.notifications.promotions.rules;

public abstract class Rule {
    public abstract Rule.Tag getTag();

    public enum Tag {
        MatchedLineItems,
    }
}
