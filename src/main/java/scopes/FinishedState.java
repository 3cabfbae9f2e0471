/*
 * Wraps a Kotlin reflection member scope and narrows what it contributes. Variables and functions
 * coming through the adapter are each passed through RuntimeChecks.filter with a fixed filter
 * object. For descriptors, only the class descriptors are filtered, while all other kinds pass
 * through unchanged. getWorkerScope hands the adapter the wrapped scope that its super calls
 * delegate to.
 */
package scopes;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import collections.CollectionUtils2;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import checks.RuntimeChecks;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class FinishedState extends AbstractScopeAdapter {
    public final MemberScope workerScope;

    public FinishedState(MemberScope workerMemberScope) {
        this.workerScope = workerMemberScope;
    }

    @Override // un.MemberScopeBase
    public final Collection getContributedVariables(Name name, LookupLocation location) {
        RuntimeChecks.checkNotNullParameter("name", name);
        RuntimeChecks.checkNotNullParameter("location", location);
        return RuntimeChecks.filter(super.getContributedVariables(name, location), VariableFilter.INSTANCE);
    }

    @Override // un.MemberScopeBase
    public final Collection getContributedFunctions(Name name, LookupLocation location) {
        RuntimeChecks.checkNotNullParameter("name", name);
        RuntimeChecks.checkNotNullParameter("location", location);
        return RuntimeChecks.filter(super.getContributedFunctions(name, location), FunctionFilter.INSTANCE);
    }

    @Override // un.MemberScopeBase
    public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 valueCallback) {
        RuntimeChecks.checkNotNullParameter("kindFilter", kindFilter);
        // The null-check message for valueCallback uses the label nameFilter.
        RuntimeChecks.checkNotNullParameter("nameFilter", valueCallback);
        Iterable iterable = (Iterable) super.getContributedDescriptors(kindFilter, valueCallback);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : iterable) {
            if (((DeclarationDescriptor) obj) instanceof ClassDescriptor) {
                arrayList.add(obj);
            } else {
                arrayList2.add(obj);
            }
        }
        return CollectionUtils2.plus(arrayList2, RuntimeChecks.filter(arrayList, ClassifierFilter.INSTANCE));
    }

    @Override // un.MemberScopeBase
    public final MemberScope getWorkerScope() {
        return this.workerScope;
    }
}
