/*
 * Runs an ordered list of rules over one event, feeding each rule the output of the one before it.
 * The shared evaluation state c records the event as received, the latest edited version, and any
 * events the rules created.
 */
package com.google.android.gms.internal.measurement;

import eval.EvaluationState;

/**
 * The event evaluator of an app under a shrunk name. b runs its rules over an event; c then holds
 * the event as received, as edited, and the events the rules created.
 */
public final class w_2 {
    /** Rewrites an event; returns the edited event, or null to leave it as it is. */
    public interface Rule {
        c_2 apply(c_2 event, java.util.List<c_2> created) throws Exception;
    }

    public final EvaluationState c = new EvaluationState();
    public final java.util.List<Rule> rules = new java.util.ArrayList<>();

    /** Evaluates the event; true when at least one rule ran over it. */
    public final boolean b(c_2 event) throws zzc {
        // These resets run before any rule does, so c describes only this event. Without them,
        // events created on an earlier call would still be in the list.
        c.original = event;
        c.current = event;
        c.createdEvents.clear();
        for (Rule rule : rules) {
            try {
                c_2 edited = rule.apply((c_2) c.current, c.createdEvents);
                if (edited != null) {
                    c.current = edited;
                }
            } catch (Exception e) {
                // The first rule that fails stops the loop and is wrapped in zzc. c keeps whatever
                // state existed up to the failing rule.
                throw new zzc(e);
            }
        }
        // The result depends only on whether the rule list is empty, not on whether any rule
        // returned an edit.
        return !rules.isEmpty();
    }
}
