/*
 * Joins a fixed list into one ';'-separated string and writes it into a SharedPreferences editor
 * under a key chosen by kind, through ViewVisibility.putPreference with a Pair. The list is set at
 * construction and the editor comes in through invoke. Every branch runs the same join and differs
 * only in the key.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.telemetry.ViewVisibility;

import je.d_2;

public final class StringListPreferenceWriter implements Function1<Object, Unit> {
    /**
     * Key choice: 0 welcome_shown, 1 tracking_intro_shown, 2 newsletter_asked, 3 enabled_features,
     * and any other value race_finish_shown.
     */
    public final int kind;
    public final List value;

    public StringListPreferenceWriter(List list, int kind) {
        this.kind = kind;
        this.value = list;
    }

    /**
     * Java picks this overload over the List constructor when the argument's static type is
     * ArrayList. Both constructors store the list the same way.
     */
    public StringListPreferenceWriter(ArrayList arrayList, int kind) {
        this.kind = kind;
        this.value = arrayList;
    }

    @Override
    public final Unit invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        List list = this.value;
        switch (kind) {
            case 0:
                SharedPreferences.Editor edit = (SharedPreferences.Editor) p;
                d_2.q("$value", list);
                d_2.q("it", edit);
                // The arguments are separator ";", empty prefix and postfix, limit -1 (no limit,
                // so the "..." marker never appears) and no transform, so each element's toString
                // is used. Example: ["a", "b", "c"] gives "a;b;c", and an empty list gives "".
                String welcomeSeen = CollectionsKt.joinToString(list, ";", "", "", -1, "...", null);
                ViewVisibility.putPreference(edit, new Pair("welcome_shown", welcomeSeen));
                return unit;
            case 1:
                SharedPreferences.Editor edit2 = (SharedPreferences.Editor) p;
                d_2.q("$value", list);
                d_2.q("it", edit2);
                String introSeen = CollectionsKt.joinToString(list, ";", "", "", -1, "...", null);
                ViewVisibility.putPreference(edit2, new Pair("tracking_intro_shown", introSeen));
                return unit;
            case 2:
                SharedPreferences.Editor edit3 = (SharedPreferences.Editor) p;
                d_2.q("$value", list);
                d_2.q("it", edit3);
                String newsletterSeen = CollectionsKt.joinToString(list, ";", "", "", -1, "...", null);
                ViewVisibility.putPreference(edit3, new Pair("newsletter_asked", newsletterSeen));
                return unit;
            case 3:
                SharedPreferences.Editor edit4 = (SharedPreferences.Editor) p;
                d_2.q("$value", list);
                d_2.q("it", edit4);
                String enabledFeatures = CollectionsKt.joinToString(list, ";", "", "", -1, "...", null);
                ViewVisibility.putPreference(edit4, new Pair("enabled_features", enabledFeatures));
                return unit;
            default:
                SharedPreferences.Editor edit5 = (SharedPreferences.Editor) p;
                d_2.q("$value", list);
                d_2.q("it", edit5);
                String ixlaViaSeen = CollectionsKt.joinToString(list, ";", "", "", -1, "...", null);
                ViewVisibility.putPreference(edit5, new Pair("race_finish_shown", ixlaViaSeen));
                return unit;
        }
    }
}
