/*
 * Coroutine body that, for each id in userIds, asks UserApiFacade for a user only when UserDao has
 * no row with that id; failures go to NoOpCallback. invoke makes a fresh instance through create
 * and runs the body straight away, so the work finishes before invoke returns Unit.
 */
package app.chat.sync;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import coroutines.ArityLambdaImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MissingUserFetcher extends ArityLambdaImpl implements Function2 {
	public final List userIds;
	public final UserRepository userRepository;
	
	public MissingUserFetcher(List list, UserRepository userRepository, Continuation continuation) {
		super(2, continuation);
		this.userIds = list;
		this.userRepository = userRepository;
	}
	
	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new MissingUserFetcher(this.userIds, this.userRepository, continuation);
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		MissingUserFetcher fetcher = (MissingUserFetcher) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		fetcher.invokeSuspend(unit);
		return unit;
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		com.google.android.gms.measurement.internal.p0_2.Q0(obj);
		Iterator iterator = this.userIds.iterator();
		while (iterator.hasNext()) {
			// Elements must be Numbers; Integer and Long both work because each one is read with
			// longValue, while any other type throws ClassCastException.
			long longValue = ((Number) iterator.next()).longValue();
			UserRepository repository = this.userRepository;
			if (repository.userDao.findById(longValue) == null) {
				repository.userApiFacade.getUser(longValue, new io.ktor.utils.io.jvm.javaio.b_2(29, repository), NoOpCallback.INSTANCE);
			}
		}
		return Unit.INSTANCE;
	}
}
