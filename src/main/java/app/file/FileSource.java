/*
 * Stores three untyped fields whose roles depend on which constructor ran, and each method casts
 * them back to the types that its own constructor stored. The Context-and-File constructor
 * resolves a FileProvider content URI so openStream can read the file through the ContentResolver.
 * The Koin constructor pairs a Koin with a ConcurrentHashMap and a HashSet of instance factories,
 * and createEagerInstances drains that set. The Factory, Type and Executor constructor feeds
 * responseType and adapt, which makes the object a Retrofit CallAdapter. Each method therefore
 * needs an object built by the matching constructor.
 */
package app.file;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.chat.model.ChatMessage;

import app.chat3.SurveyViewHolder;

import org.koin.core.Koin;

import runtime.Checks;

import constraints.ConstraintSource;

import retrofit2.CallAdapter;
import retrofit2.Call;
import org.koin.core.instance.InstanceContext;
import events.ExecutorEventManager;

import org.koin.core.instance.InstanceFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import logging.AppLogger;

import logging.LogUtils;

import org.koin.core.logger.Level;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.registry.ScopeRegistry;

import org.koin.core.scope.Scope;

import entity.SurveyFull;

import text.StringSplitter;

// The three fields hold different values depending on the constructor used
public final class FileSource implements CallAdapter {

	public final Object file;


	public final Object resolver;


	public Object uri;


	/**
	 * When FileProvider rejects the file, uri stays Uri.EMPTY, so openStream reads through a plain
	 * FileInputStream instead.
	 */
	public FileSource(Context context, File file) {

		Uri eMPTY = Uri.EMPTY;
		Checks.requireValue("EMPTY", eMPTY);
		Checks.requireParameter("context", context);
		Checks.requireParameter("file", file);


		this.file = file;

		this.uri = eMPTY;

		ContentResolver contentResolver = context.getContentResolver();
		Checks.requireValue("context.contentResolver", contentResolver);

		this.resolver = contentResolver;

		if (Checks.areSame(this.uri, eMPTY)) {

			Uri providedUri;
			try {
				String string = context.getPackageName();
				// The authority is the package name plus a suffix, so a package "com.example"
				// gives "com.example.file_provider". It must match the provider declared for the
				// app.
				String concat = string.concat(".file_provider");

				Checks.requireParameter("authority", concat);

				String s = Build.MANUFACTURER;
				StringSplitter.sameText("Huawei", s);

				providedUri = FileProvider.getUriForFile(context, concat, file);
				Checks.requireValue("getUriForFile(context, authority, file)", providedUri);

			} catch (IllegalArgumentException unused) {
				LogUtils.e(unused);

				Uri eMPTY2 = Uri.EMPTY;

				Checks.requireValue("{\n                LogUti\u2026  Uri.EMPTY\n            }", eMPTY2);

				providedUri = eMPTY2;

			}

			this.uri = providedUri;

		}

	}


	/**
	 * Returns the Type that the CallAdapter constructor stored in file.
	 */
	@Override public final Type responseType() {

		return (Type) this.file;


	}


	/**
	 * Uses the executor from the CallAdapter constructor: the call is wrapped so that its events
	 * run on that executor, and with a null executor the call is returned unchanged.
	 */
	@Override public final Object adapt(Call eventManager) {

		Executor executor = (Executor) this.uri;
		if (executor != null) {

			return new ExecutorEventManager(executor, eventManager);


		}
		return eventManager;


	}


	public final InputStream openStream() throws FileNotFoundException {

		// From API 29 the file is opened through the content URI, falling back to direct file
		// access when there is no content URI or the resolver returns no stream.
		if (Build.VERSION.SDK_INT >= 29 && !Uri.EMPTY.equals(this.uri)) {

			InputStream inputStream = ((ContentResolver) this.resolver).openInputStream((Uri) this.uri);
			if (inputStream == null) {

				inputStream = new FileInputStream((File) this.file);


			}
			return inputStream;


		}
		return new FileInputStream((File) this.file);


	}


	/**
	 * Needs the Koin constructor's object, where resolver is the factory set. The set is cleared
	 * after the loop, so a second call creates nothing, and an empty set is only cleared.
	 */
	public final void createEagerInstances() {

		Object later = this.resolver;
		HashSet instancesRegistry = (HashSet) later;

		if (!instancesRegistry.isEmpty()) {

			Koin koin = (Koin) this.file;
			// The level check means the debug message is logged only when the logger is at DEBUG.
			if (koin.getLogger().isAt(Level.DEBUG)) {

				koin.getLogger().debug("Creating eager instances ...");


			}

			// One context with the root scope and null parameters is shared by every factory
			// created in the loop below.
			InstanceContext instanceContext = new InstanceContext(koin.getLogger(), ((ScopeRegistry) koin.getScopeRegistry()).getRootScope(), null);


			Iterator it = instancesRegistry.iterator();
			while (it.hasNext()) {

				((InstanceFactory) it.next()).create(instanceContext);


			}


		}
		((HashSet) later).clear();


	}


	/**
	 * Stores the holder, message and survey as given, with no parameter checks.
	 */
	public FileSource(SurveyViewHolder surveyViewHolder, ChatMessage chatMessage, SurveyFull surveyFull) {

		this.file = surveyViewHolder;
		this.uri = chatMessage;
		this.resolver = surveyFull;

	}


	/**
	 * Only koin and scope pass through the parameter check; parameters is stored as given.
	 */
	public FileSource(Koin koin, Scope scope, ParametersHolder parameters) {

		Checks.requireParameter("koin", koin);

		Checks.requireParameter("scope", scope);
		this.file = koin;

		this.uri = scope;

		this.resolver = parameters;

	}

	/**
	 * Both lists are wrapped as unmodifiable views, so they cannot be changed through these
	 * fields, but later changes to the lists passed in still show.
	 */
	public FileSource(ConstraintSource source, List fromConstraints, List constraints) {

		this.file = source;

		this.uri = Collections.unmodifiableList(fromConstraints);

		this.resolver = Collections.unmodifiableList(constraints);

	}


	/**
	 * Starts with an empty map and an empty factory set; createEagerInstances later reads and
	 * clears that set.
	 */
	public FileSource(Koin koin) {

		Checks.requireParameter("_koin", koin);

		this.file = koin;

		this.uri = new ConcurrentHashMap<>();

		this.resolver = new HashSet<>();

	}


	/**
	 * Maps factory to resolver, type to file and executor to uri for use by responseType and
	 * adapt.
	 */
	public FileSource(CallAdapter.Factory eventSource, Type type, Executor executor) {

		this.resolver = eventSource;

		this.file = type;

		this.uri = executor;

	}

}
