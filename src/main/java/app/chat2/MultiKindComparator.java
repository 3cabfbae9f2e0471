/*
 * Orders values for many unrelated sorts through one Comparator, with the kind chosen at
 * construction selecting which branch of compare runs. Most branches cast both arguments to one
 * type and pass a single field or derived value of each to a shared helper. A few subtract int
 * fields, and the View kinds go through compareViews. Callers must pass items of the type their
 * kind expects, since each branch casts without checking and a wrong type fails with
 * ClassCastException. Any kind without its own branch falls to the PurchasedItemProperty case at
 * the end.
 */
package app.chat2;

import app.chat.model.ImageMeta;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.PurchasedItemProperty;
import app.chat.model.SurveyQuestionOption;
import app.network.NetworkModule;
import app.ui2.ItemState;
import chat.content.ChatMessageContent;
import chat.content.InviteContact;
import chat.content.PurchasedItemContent;

import com.google.android.gms.measurement.internal.p0_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.WeakHashMap;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

import app.view.compat.g1_2;
import app.view.compat.u0_2;

// One comparator class serving several orderings, selected by kind.
public final class MultiKindComparator implements Comparator {
    /**
     * Fixed for the object's life. Values 0 to 28 each have a branch in compare, and anything
     * else, negatives included, takes the final PurchasedItemProperty case.
     */
    public final int kind;

    public MultiKindComparator(int i) {
        this.kind = i;
    }

    /**
     * Used by kinds 4, 8 and 13. Kinds 4 and 8 have their own rules here, and every other kind, 13
     * included, orders by the top edge: tops 10 and 40 give -30, so the upper view comes first.
     */
    public final int compareViews(View view, View view2) {
        int i = this.kind;
        if (i == 4) {
            WeakHashMap tags = g1_2.a;
            float first = u0_2.m(view);
            float second = u0_2.m(view2);
            // Larger values come first, so values 2.0 and 1.0 give -1.
            return first > second ? -1 : first < second ? 1 : 0;
        }
        if (i == 8) {
            t6.e_2 params = (t6.e_2) view.getLayoutParams();
            t6.e_2 params2 = (t6.e_2) view2.getLayoutParams();
            boolean firstFlag = params.a;
            if (firstFlag != params2.a) {
                // A view whose flag is set sorts after one whose flag is clear. Only when both
                // flags match does the e field decide, in ascending order.
                return firstFlag ? 1 : -1;
            }
            return params.e - params2.e;
        }
        return view.getTop() - view2.getTop();
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        if (i == 0) {
            return p0_2.w(((ChatMessageContent) obj).chatMessage, ((ChatMessageContent) obj2).chatMessage);
        }
        if (i == 1) {
            return p0_2.w((PurchasedItemProperty) obj, (PurchasedItemProperty) obj2);
        }
        if (i == 2) {
            LayoutNode node = (LayoutNode) obj;
            LayoutNode node2 = (LayoutNode) obj2;
            // Depth decides first, and hash codes are consulted only when the depth result is
            // zero.
            int w = je.d_2.w(node.getDepth$ui_release(), node2.getDepth$ui_release());
            return w == 0 ? je.d_2.w(node.hashCode(), node2.hashCode()) : w;
        }
        if (i == 3) {
            return p0_2.w(((androidx.compose.ui.text.AnnotatedString.Range) obj).getStart(), ((androidx.compose.ui.text.AnnotatedString.Range) obj2).getStart());
        }
        if (i == 4) {
            return compareViews((View) obj, (View) obj2);
        }
        if (i == 5) {
            d6.q_2 entry = (d6.q_2) obj;
            d6.q_2 entry2 = (d6.q_2) obj2;
            return entry.a - entry2.a;
        }
        if (i == 6) {
            d6.b0_2 task = (d6.b0_2) obj;
            d6.b0_2 task2 = (d6.b0_2) obj2;
            RecyclerView recyclerView = task.d;
            if ((recyclerView == null) != (task2.d == null)) {
                // Tasks with no RecyclerView sort after those that have one.
                return recyclerView == null ? 1 : -1;
            }
            boolean firstFlag = task.a;
            // With equal RecyclerView presence, a set flag a sorts first, then b descends and c
            // ascends. For example, b values 3 and 5 give 2, so the task with 5 comes first, and
            // equal b falls through to c.
            return firstFlag == task2.a ? task2.b - task.b == 0 ? task.c - task2.c : task2.b - task.b : firstFlag ? -1 : 1;
        }
        if (i == 7) {
            t6.d_2 info = (t6.d_2) obj;
            t6.d_2 info2 = (t6.d_2) obj2;
            return info.b - info2.b;
        }
        if (i == 8) {
            return compareViews((View) obj, (View) obj2);
        }
        if (i == 9) {
            ((NetworkModule) obj2).getClass();
            Integer num = 0;
            ((NetworkModule) obj).getClass();
            return p0_2.w(num, num);
        }
        if (i == 10) {
            android.support.v4.media.session.a.D(obj2);
            throw null;
        }
        if (i == 11) {
            return p0_2.w(((Thread) obj).getId(), ((Thread) obj2).getId());
        }
        if (i == 12) {
            Long first = (Long) obj;
            Long second = (Long) obj2;
            return Long.compare(first, second);
        }
        if (i == 13) {
            return compareViews((View) obj, (View) obj2);
        }
        if (i == 14 || i == 15) {
            // Kinds 14 and 15 use the items' own compareTo, so both items must implement
            // Comparable.
            return ((Comparable) obj).compareTo((Comparable) obj2);
        }
        if (i == 16) {
            return p0_2.w((SurveyQuestionOption) obj, (SurveyQuestionOption) obj2);
        }
        if (i == 17) {
            ItemState itemState = (ItemState) obj;
            ItemState itemState2 = (ItemState) obj2;
            return itemState.index - itemState2.index;
        }
        if (i == 18) {
            // Kinds 18 and 19 handle the messages' readAt values identically.
            return p0_2.w(((ChatMessageContent) obj).chatMessage.readAt, ((ChatMessageContent) obj2).chatMessage.readAt);
        }
        if (i == 19) {
            return p0_2.w(((ChatMessageContent) obj).chatMessage.readAt, ((ChatMessageContent) obj2).chatMessage.readAt);
        }
        if (i == 20) {
            return p0_2.w(((PurchasedItemContent) obj).purchasedItemFull.item(), ((PurchasedItemContent) obj2).purchasedItemFull.item());
        }
        if (i == 21) {
            // A user without a profile image (imageMeta null) sorts as a null id instead of failing.
            ImageMeta imageMeta = ((InviteContact) obj).imageMeta;
            ImageMeta imageMeta2 = ((InviteContact) obj2).imageMeta;
            return p0_2.w(imageMeta == null ? null : imageMeta.id, imageMeta2 == null ? null : imageMeta2.id);
        }
        if (i == 22) {
            return p0_2.w(yk.a.c((Charset) obj), yk.a.c((Charset) obj2));
        }
        if (i == 23) {
            // Unlike most kinds, the second item's value is passed first, both for the Pair's
            // second component here and for the constructor parameter count in kind 24.
            return p0_2.w((Float) ((kotlin.Pair) obj2).getSecond(), (Float) ((kotlin.Pair) obj).getSecond());
        }
        if (i == 24) {
            return p0_2.w(Integer.valueOf(((Constructor) obj2).getParameterTypes().length), Integer.valueOf(((Constructor) obj).getParameterTypes().length));
        }
        if (i == 25) {
            return p0_2.w(((Method) obj).getName(), ((Method) obj2).getName());
        }
        if (i == 26) {
            return p0_2.w(((DeclarationDescriptor) obj).getName(), ((DeclarationDescriptor) obj2).getName());
        }
        if (i == 27) {
            return p0_2.w(kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqName((DeclarationDescriptor) obj).asString(), kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqName((DeclarationDescriptor) obj2).asString());
        }
        if (i == 28) {
            return p0_2.w(kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqName((DeclarationDescriptor) obj).asString(), kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqName((DeclarationDescriptor) obj2).asString());
        }
        // Reached by every kind without a branch above, and handled the same way as kind 1.
        return p0_2.w((PurchasedItemProperty) obj, (PurchasedItemProperty) obj2);
    }
}
