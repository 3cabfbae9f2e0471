/*
 * Turns the condition JSON attached to a chat message into a Condition tree and fits it to one
 * chat before evaluation. The static adapter factory builds a Moshi instance that reads the
 * polymorphic operand values. localizeCondition then walks the tree and renders template
 * placeholders in every string operand for the chat. A Condition must be parsed before it is
 * localized, and localized before it is evaluated.
 */
package app.chat.sync;

import com.garnoro.close.model.condition.BooleanConditionValue;
import com.garnoro.close.model.condition.Condition;
import com.garnoro.close.model.condition.ConditionProxy;
import com.garnoro.close.model.condition.ConditionValue;
import com.garnoro.close.model.condition.IntegerConditionValue;
import com.garnoro.close.model.condition.StringConditionValue;
import com.garnoro.close.utils.ComparisonOperatorJsonAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConditionResolver {

    public final TemplateEngine templateService;

    public ConditionResolver(TemplateEngine templateService) {
        super();
        je.d_2.q("templateService", templateService);
        this.templateService = templateService;
    }

    /**
     * A new Moshi instance and adapter are built on every call, so every condition parse pays that
     * setup cost.
     */
    public static com.squareup.moshi.JsonAdapter access$getConditionAdapter$p() {
        com.squareup.moshi.Moshi.Builder q = new com.squareup.moshi.Moshi.Builder();
        List labels = Collections.emptyList();
        List subtypes = Collections.emptyList();
        if (labels.contains("STRING")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList arrayList = new ArrayList(labels);
        arrayList.add("STRING");
        ArrayList arrayList2 = new ArrayList(subtypes);
        arrayList2.add(StringConditionValue.class);
        // The JSON field type picks each operand's class. For example, {"type":"BOOL",...} becomes
        // a BooleanConditionValue, and "CONDITION" wraps a nested Condition. Because no default is
        // set, Moshi rejects an unknown label with an exception, which ChatMessageManager turns
        // into false.
        q.add(com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory.of(ConditionValue.class, "type").withSubtype(StringConditionValue.class, "STRING").withSubtype(BooleanConditionValue.class, "BOOL").withSubtype(IntegerConditionValue.class, "INT").withSubtype(ConditionProxy.class, "CONDITION"));
        q.add(new ComparisonOperatorJsonAdapter());
        return q.build().adapter(Condition.class, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null);
    }

    /**
     * Handles the left and right sides independently and recurses into each ConditionProxy, so the
     * recursion is as deep as the nesting. String operands are rewritten in place. Boolean and
     * integer operands are left alone. For example, with a proxy on the left and a string on the
     * right, the nested condition is localized first and the right text is rendered after it.
     */
    public final void localizeCondition(Condition condition, long chatId) {
        if (condition.getLeft() instanceof ConditionProxy) {
            Object left = condition.getLeft();
            localizeCondition(((ConditionProxy) left).getValue(), chatId);
        } else if (condition.getLeft() instanceof StringConditionValue) {
            Object left2 = condition.getLeft();
            StringConditionValue stringConditionValue = (StringConditionValue) left2;
            TemplateEngine templateEngine = this.templateService;
            Object left3 = condition.getLeft();
            stringConditionValue.setValue(TemplateEngine.renderTemplate(templateEngine, ((StringConditionValue) left3).getValue(), chatId));
        }
        if (condition.getRight() instanceof ConditionProxy) {
            Object rightVar = condition.getRight();
            localizeCondition(((ConditionProxy) rightVar).getValue(), chatId);
        } else if (condition.getRight() instanceof StringConditionValue) {
            Object rightVar2 = condition.getRight();
            StringConditionValue stringConditionValue2 = (StringConditionValue) rightVar2;
            TemplateEngine templateEngine2 = this.templateService;
            Object rightVar3 = condition.getRight();
            stringConditionValue2.setValue(TemplateEngine.renderTemplate(templateEngine2, ((StringConditionValue) rightVar3).getValue(), chatId));
        }
    }
}
