/*
 * Runs many unrelated one-argument callbacks through a single Function1, choosing the body by the
 * integer kind and reading each body's captured values from owner and context, whose types differ
 * by kind. invoke is the entry point. Kinds 0, 2 and 8 hand the argument to onComplete as an
 * optional Throwable, and kinds 11 and 16 hand it to resolveClassifier to look up nested classes
 * and enum entries in kotlin-reflect's internal descriptor model. Every branch casts owner,
 * context and the argument without checks, so an instance whose kind does not match those values
 * fails with ClassCastException when called. The file-level Suppress lets this code reach internal
 * members such as readClassData$descriptors_jvm.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import android.graphics.Picture
import android.os.CancellationSignal
import androidx.fragment.app.FragmentActivity
import androidx.activity.result.ActivityResult as ActivityOutcome
import app.callbacks.IndexedCallback
import app.calls.CallSession
import app.calls.state.CallStatus
import types.UserType
import app.chat.model.AppUser
import app.chat.model.Chat
import app.chat.model.User2 as ChatUser
import app.chat.model.ImageMeta
import app.chat.model.SurveyAnswer
import app.chat.state.ChatViewModel
import app.chat.sync.AppUserManager
import app.chat.sync.ChatRepository
import app.chat.sync.ChatServices
import app.chat.sync.ChatTask
import app.chat.sync.HomeSpaceSyncJob
import app.chat.sync.HomeSpaceTask
import app.chat.sync.OnboardingRepository
import app.chat.sync.ProcessQueueItemTask as SurveyCompleteTask
import app.chat.sync.SurveyManager
import app.chat.users.UsersResult
import app.chat3.PurchasedItemCollectionViewHolder
import androidx.compose.ui.draw.CacheDrawScope as DrawCache
import app.drawing.nodes.PictureDrawer
import failure.Failure
import config.RemoteConfig as FeatureFlags
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as FutureCompleter
import androidx.compose.ui.geometry.Rect as HitArea
import androidx.compose.ui.geometry.Size as PackedSize
import androidx.compose.ui.geometry.Offset as PointerPosition
import app.handlers.CapturingLambda
import io.ktor.http.HeadersBuilder as HeaderBuilder
import io.ktor.http.Headers as HeaderValues
import image.ImageKey
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor as AnnotationModel
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as AnnotationFqNames
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltinTypes
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations as DeserializedAnnotationList
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor as DeserializedClass
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor.EnumEntryClassDescriptors as EnumEntryTable
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassModel
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as SourceRef
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor as EnumEntryClassFactory
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as JavaPropertyModel
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as PropertyModel
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass as JavaClassModel
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope.FindClassRequest as ClassLookupRequest
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope as ClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor as LazyAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor as LazyJavaClass
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope.KotlinClassLookupResult.Found as LookupFound
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope.KotlinClassLookupResult.NotFound as LookupNotFound
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope.KotlinClassLookupResult.SyntheticClass as LookupSynthetic
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope as PackageScope
import app.reflect.lazy.ScopeLambda
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as LazyResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as ResolverComponents
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker as ParameterRef
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext as TypeContext
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry as EnumEntryProto
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt as DescriptorIds
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope.KotlinClassLookupResult as LookupResult
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass.Factory as BinaryClassReader
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass as RuntimeBinaryClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder as RuntimeBinaryFinder
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt as RuntimeClassIds
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinder
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass as RuntimeJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaField as RuntimeJavaField
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeSourceElementFactory as RuntimeSourceFactory
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer.ClassKey
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider as SyntheticParts
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo as IndexedQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers as TypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts.TypeAndDefaultQualifiers as TypeWithQualifiers
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt as ReflectUtils
import io.ktor.http.content.OutgoingContent as RequestBody
import androidx.compose.runtime.MutableState as MutableValue
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt as Checks
import entity.SurveyFull as SurveyCompletion
import relation.SurveyQuestionFull as SurveyEntry
import app.chat.state.ChatViewModel as SurveyAnswersModel
import io.ktor.util.StringValues as ValueMap
import chat.content.CarouselMessageContent
import chat.content.ChatMessageContent
import chat.content.InviteContact
import chat.content.UsersInfoContent
import com.bumptech.glide.e_2
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginFragment
import com.google.android.gms.measurement.internal.p0_2
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts
import com.garnoro.close.model.transfer.AppUserTransfer
import com.garnoro.close.model.transfer.HomeSpace
import com.garnoro.close.model.transfer.PhoneContact
import com.garnoro.close.model.transfer.VerifiedUser
import com.garnoro.close.ui.chat.ChatFragment
import com.garnoro.close.ui.chat.questionId
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.PossiblyExternalAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch

/** One lambda class shared by many call sites; [kind] selects the body. */
class LambdaDispatcher(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val context: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Finds the classifier named name inside a class scope, and the path depends on kind. Kind 11
     * treats owner as a Java class member scope and tries three sources in order: real nested
     * classes, then names generated by the synthetic parts provider, then enum entry fields. The
     * first index that contains the name decides the outcome, even when that source then yields
     * null. Any other kind, which from invoke means 16, treats owner as a deserialized class's
     * enum entry table and only builds enum entry classes. It returns null when nothing matches.
     */
    fun resolveClassifier(name: Name): ClassModel? {
        return when (kind) {
            11 -> {
                val scope = owner as ClassMemberScope
                val ownerDescriptor = scope.ownerDescriptor
                // nestedClassIndex is invoked as a function and cast to a Set each time, so this
                // cast must match what the scope stores.
                if ((scope.nestedClassIndex.invoke() as Set<*>).contains(name)) {
                    val ctx = context as LazyResolverContext
                    val classFinder = (ctx.components as ResolverComponents).finder as ReflectJavaClassFinder
                    // The !! assumes the owning class has a ClassId; a local or anonymous owner
                    // would throw here.
                    val ownerId = DescriptorIds.getClassId(ownerDescriptor)!!
                    val nestedId = ownerId.createNestedClassId(name)
                    val packageFqName = nestedId.packageFqName
                    // Binary names separate nested classes with '$'.
                    val relativeName = nestedId.relativeClassName.asString().replace('.', '$')
                    // For package a.b and nested id Outer.Inner this gives "a.b.Outer$Inner"; in
                    // the root package it is just "Outer$Inner", with no leading dot.
                    val className = if (!packageFqName.isRoot) packageFqName.asString() + "." + relativeName else relativeName
                    // A class the loader cannot find gives null, and the method then returns null
                    // instead of falling through to the generated or enum sources.
                    val loaded = ReflectUtils.tryLoadClass(classFinder.classLoader, className)
                    val javaClass = if (loaded != null) RuntimeJavaClass(loaded) else null
                    if (javaClass != null) {
                        // The new lazy Java class gets the scope's owner as its containing
                        // declaration, so it is resolved as a member of that class.
                        LazyJavaClass(ctx, ownerDescriptor, javaClass, null)
                    } else {
                        null
                    }
                } else if ((scope.generatedNestedClassNames.invoke() as Set<*>).contains(name)) {
                    val ctx = context as LazyResolverContext
                    // The provider adds any classes it generates for this name into the list
                    // passed as this, and the list's size then decides the result.
                    val generated = buildList<ClassModel> {
                        ((ctx.components as ResolverComponents).syntheticPartsProvider as SyntheticParts)
                            .generateNestedClass(ownerDescriptor, name, this, ctx)
                    }
                    // No generated class gives null and exactly one is returned. Two or more with
                    // the same name is treated as an error, because a scope cannot resolve a name
                    // to several classes.
                    when (generated.size) {
                        0 -> null
                        1 -> generated.single()
                        else -> error("Multiple classes with same name are generated: $generated")
                    }
                } else {
                    // The enum entry index maps entry names to their reflected Java fields; a name
                    // absent from it gives null.
                    val field = (scope.enumEntryIndex.invoke() as Map<*, *>)[name] as RuntimeJavaField?
                    if (field != null) {
                        val ctx = context as LazyResolverContext
                        val storageManager = ctx.storageManager
                        // ScopeLambda with kind 2 over the same scope is wrapped in a lazy value
                        // from the lock-based storage manager, so it is computed at most once and
                        // only when the entry descriptor first asks for it.
                        val entryLambda = ScopeLambda(scope, 2)
                        val lockBased = storageManager as kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
                        val lazyValue = lockBased.createLazyValue(entryLambda)
                        // Enum entries get a synthetic class descriptor owned by the enum class.
                        // Its source element comes from the runtime source factory for the field,
                        // so the entry can be traced back to that field.
                        EnumEntryClassFactory.create(
                            ctx.storageManager,
                            scope.ownerDescriptor,
                            name,
                            lazyValue,
                            p0_2.G0(ctx, field),
                            ((ctx.components as ResolverComponents).sourceElementFactory as RuntimeSourceFactory).source(field)
                        )
                    } else {
                        null
                    }
                }
            }

            else -> {
                val table = owner as EnumEntryTable
                // Only names that have a serialized enum entry proto in the table produce a class;
                // any other name gives null.
                val proto = (table.enumEntryProtos as Map<Name, *>)[name] as EnumEntryProto?
                if (proto != null) {
                    // In this path context is the deserialized enum class that owns the table, and
                    // its storage manager and components serve the new descriptor.
                    val deserialized = context as DeserializedClass
                    // The table's enumMemberNames lazy value is passed through unchanged, so every
                    // entry of one enum shares a single lazily computed member-name set.
                    EnumEntryClassFactory.create(
                        deserialized.c.storageManager,
                        deserialized,
                        name,
                        table.enumMemberNames as kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<Set<Name>>,
                        DeserializedAnnotationList(
                            deserialized.c.storageManager,
                            { deserialized.c.components.annotationAndConstantLoader.loadEnumEntryAnnotations(deserialized.`getThisAsProtoContainer$deserialization`(), proto).toList() }
                        ),
                        SourceRef.NO_SOURCE
                    )
                } else {
                    null
                }
            }
        }
    }

    /**
     * Handles a completion that may carry an error, using owner and context as chosen by kind.
     * Kind 0 completes a CallbackToFutureAdapter completer from a Deferred. Kind 2 cancels an
     * optional CancellationSignal and a Job whatever the outcome. All other kinds mark a call
     * session FAILED only when an error is present. The opt-in is needed because
     * Deferred.getCompleted is experimental API.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun onComplete(error: Throwable?) {
        when (kind) {
            // On the JVM, coroutine cancellation throws
            // java.util.concurrent.CancellationException, so a cancelled Deferred is reported to
            // the future as cancelled instead of as a failure.
            0 -> {
                if (error != null) {
                    if (error is CancellationException) {
                        val completer = owner as FutureCompleter<Any?>
                        completer.setCancelled()
                    } else {
                        (owner as FutureCompleter<Any?>).setException(error)
                    }
                } else {
                    (owner as FutureCompleter<Any?>).set((context as Deferred<*>).getCompleted())
                }
            }

            // The signal is cancelled before the job, and both are cancelled even on normal
            // completion, so no work tied to either outlives this completion.
            2 -> {
                (owner as CancellationSignal?)?.cancel()
                (context as Job).cancel(null)
            }

            else -> {
                // A null error leaves the session status as it is; only a failure changes it, and
                // always to FAILED.
                if (error != null) {
                    (owner as CallSession).status.value = CallStatus.FAILED
                }
            }
        }
    }

    /**
     * Runs the body selected by kind on the single argument p1. Branches that produce nothing
     * return Unit, and the rest return the value their caller expects, such as a Boolean, a list,
     * a descriptor or null. A non-local return inside a branch exits invoke directly with that
     * value.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0, 2 and 8 differ only in how onComplete reads owner and context.
            0 -> {
                onComplete(p1 as Throwable?)
                Unit
            }

            2 -> {
                onComplete(p1 as Throwable?)
                Unit
            }

            3 -> {
                // Sets the flag to true when the pointer falls inside the hit rectangle. Nothing
                // here resets it to false, so once set it stays set until other code clears it.
                val position = p1 as PointerPosition
                if ((owner as HitArea).contains(position)) {
                    (context as MutableValue<Any?>).value = true
                }
                Unit
            }

            4 -> {
                val result = p1 as ActivityOutcome
                val resultCode = result.resultCode
                // -1 is Activity.RESULT_OK. A successful result is forwarded to the login client
                // under the Login request code, and any other result, including a cancel, finishes
                // the hosting activity.
                if (resultCode == -1) {
                    (owner as LoginFragment).loginClient.onActivityResult(
                        CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                        resultCode,
                        result.data
                    )
                } else {
                    (context as FragmentActivity).finish()
                }
                Unit
            }

            5 -> {
                // Returns the Boolean result of isRemovedMessage, comparing the incoming message
                // against the chat message of the captured carousel content.
                val message = p1 as ChatMessageContent
                (owner as ChatFragment).isRemovedMessage(message, (context as CarouselMessageContent).chatMessage)
            }

            6 -> {
                val scope = p1 as DrawCache
                // The float size is truncated toward zero, so a 100.7 by 50.2 area draws into a
                // 100 by 50 picture.
                val width = scope.size.width.toInt()
                val height = scope.size.height.toInt()
                val picture = owner as Picture
                val continuation = context as CancellableContinuation<*>
                // Returns the draw result from onDrawWithContent, which installs the drawer
                // carrying the picture, the truncated size and the continuation.
                scope.onDrawWithContent(PictureDrawer(picture, width, height, continuation))
            }

            7 -> {
                // The pair holds the users result first and a phone-number-to-contact map second.
                // owner is the view model that provides the current app user, and context is the
                // chat whose invited phone numbers are listed.
                val pair = p1 as Pair<*, *>
                val resolverContext = owner as ChatViewModel
                val users = pair.first as UsersResult
                val phoneNumbers = (context as Chat).invitedPhoneNumbers as Iterable<*>
                val contacts = pair.second as Map<Any?, Any?>
                val appUser = resolverContext.appUserService.appUser
                // With no signed-in app user the id is null, and every member is then classed as a
                // chat user.
                val appUserId: Long? = appUser?.serverId
                val images = users.images as Map<Any?, Any?>
                val memberRows = (users.members as Iterable<*>).map { item ->
                    val member = item as ChatUser
                    // Only the member whose id equals the app user's server id becomes APP_USER.
                    // For example, with id 42, member 42 is the app user and member 7 is a chat
                    // user.
                    val userKind = if (appUserId == null || appUserId != member.id) {
                        UserType.CHAT_USER
                    } else {
                        UserType.APP_USER
                    }
                    val row = InviteContact(member, userKind)
                    // Profile images are looked up by a USER_PROFILE key and the user id; a
                    // missing image leaves the row's image null.
                    row.image = images[ImageKey("USER_PROFILE", member.id)] as ImageMeta?
                    val phoneNumber = member.phoneNumber
                    // A member without a phone number gets no contact, and one whose number is not
                    // in the map gets a null contact.
                    if (phoneNumber != null) {
                        row.contact = contacts[phoneNumber] as PhoneContact?
                    }
                    row
                }
                // Invited users always get INVITATION_USER, whatever their id.
                val invitedRows = (users.invited as Iterable<*>).map { item ->
                    val invited = item as ChatUser
                    val row = InviteContact(invited, UserType.INVITATION_USER)
                    row.image = images[ImageKey("USER_PROFILE", invited.id)] as ImageMeta?
                    val phoneNumber = invited.phoneNumber
                    if (phoneNumber != null) {
                        row.contact = contacts[phoneNumber] as PhoneContact?
                    }
                    row
                }
                // Invited rows come before member rows in the final list, so invitations are
                // listed first.
                val rows = invitedRows + memberRows
                val contactsByNumber = HashMap<Any?, Any?>()
                // Every invited number gets a key even when no contact matches, in which case its
                // value is null. A number listed twice keeps a single entry.
                for (number in phoneNumbers) {
                    val phoneNumber = number as String
                    contactsByNumber[phoneNumber] = contacts[phoneNumber] as PhoneContact?
                }
                UsersInfoContent(ArrayList(rows), contactsByNumber)
            }

            8 -> {
                onComplete(p1 as Throwable?)
                Unit
            }

            9 -> {
                val builder = p1 as HeaderBuilder
                // owner's headers are copied into the builder first and then the request body's
                // own headers, both through the same IndexedCallback with kind 15.
                val values: ValueMap = owner as HeaderValues
                values.forEach(IndexedCallback(15, builder))
                val headers = (context as RequestBody).headers
                headers.forEach(IndexedCallback(15, builder))
                Unit
            }

            10 -> {
                // The argument is a name to search for as a method; a property whose own name
                // equals it resolves to itself alone.
                val accessorName = p1 as Name
                val property: PropertyModel = owner as JavaPropertyModel
                if (property.name == accessorName) {
                    listOf(property)
                } else {
                    val scope = context as ClassMemberScope
                    val fromMembers = scope.searchMethodsByNameWithoutBuiltinMagic(accessorName)
                    // Otherwise methods found in supertypes come first in the list, followed by
                    // those declared in the class's own members.
                    scope.searchMethodsInSupertypesWithoutBuiltinMagic(accessorName) + fromMembers
                }
            }

            11 -> resolveClassifier(p1 as Name)

            12 -> {
                // Resolves a class in a Java package scope from a lookup request. A Kotlin binary
                // class is found first, by the request's Java class if it has one or by ClassId
                // otherwise. Only then does the code fall back to wrapping the Java class itself.
                val request = p1 as ClassLookupRequest
                val scope = owner as PackageScope
                // The ClassId joins the package's name with the requested short name, so it always
                // names a top-level class of this package.
                val classId = ClassId(scope.ownerDescriptor.fqName, request.name)
                val ctx = context
                var javaClass: JavaClassModel? = request.getJavaClass()
                val found: KotlinClassFinder.Result.KotlinClass?
                if (javaClass != null) {
                    val finder = ((ctx as LazyResolverContext).components as ResolverComponents).kotlinClassFinder
                    scope.jvmMetadataVersion
                    val runtimeFinder = finder as RuntimeBinaryFinder
                    val className = (javaClass as RuntimeJavaClass).fqName.asString()
                    val loaded = ReflectUtils.tryLoadClass(runtimeFinder.classLoader, className)
                    // A class that loads but has no Kotlin metadata gives no binary class from the
                    // reader, and that case is treated as if nothing was found.
                    found = if (loaded != null) {
                        val binaryClass = BinaryClassReader.create(loaded)
                        if (binaryClass != null) KotlinClassFinder.Result.KotlinClass(binaryClass, null) else null
                    } else {
                        null
                    }
                } else {
                    val finder = ((ctx as LazyResolverContext).components as ResolverComponents).kotlinClassFinder
                    val version = scope.jvmMetadataVersion
                    // Without a Java class the finder looks the ClassId up directly, using the
                    // scope's JVM metadata version.
                    found = (finder as RuntimeBinaryFinder).findKotlinClassOrContent(classId, version) as KotlinClassFinder.Result.KotlinClass?
                }
                val binary: KotlinJvmBinaryClass? = found?.kotlinJvmBinaryClass
                val binaryId = if (binary != null) {
                    RuntimeClassIds.getClassId((binary as RuntimeBinaryClass).klass)
                } else {
                    null
                }
                var result: Any? = null
                // A binary whose ClassId is nested or local is not a member of this package scope,
                // so result stays null. Only top-level non-local ids, or no binary at all,
                // continue.
                if (binaryId == null || (binaryId.relativeClassName.parent().isRoot && !binaryId.isLocal)) {
                    var lookup: LookupResult = objectInstance<LookupNotFound>()
                    if (binary != null) {
                        val binaryClass = binary as RuntimeBinaryClass
                        // Only headers of kind CLASS are deserialized into descriptors. Any other
                        // kind, such as a file facade, is reported as synthetic and resolves to
                        // null instead of falling back to Java.
                        if (binaryClass.classHeader.kind == KotlinClassHeader.Kind.CLASS) {
                            val resolver = (scope.c.components as ResolverComponents).deserializedDescriptorResolver
                            // Missing class data leaves the lookup as NotFound, which sends it
                            // down the Java fallback below.
                            val data = resolver.`readClassData$descriptors_jvm`(binary)
                            val descriptor = if (data == null) {
                                null
                            } else {
                                val parts = resolver.components
                                val id = RuntimeClassIds.getClassId(binaryClass.klass)
                                // Deserialization goes through the class deserializer's memoized
                                // classes function keyed by ClassId and data, so repeated lookups
                                // for one class share a descriptor.
                                parts.classDeserializer.classes.invoke(ClassKey(id, data)) as ClassModel?
                            }
                            if (descriptor != null) {
                                lookup = LookupFound(descriptor)
                            }
                        } else {
                            lookup = objectInstance<LookupSynthetic>()
                        }
                    }
                    result = when (lookup) {
                        is LookupFound -> lookup.descriptor
                        is LookupSynthetic -> null
                        is LookupNotFound -> {
                            // With no Java class from the request, the class is loaded by its
                            // binary name, built the same way as in resolveClassifier with '$'
                            // between nested names.
                            if (javaClass == null) {
                                val classFinder = ((ctx as LazyResolverContext).components as ResolverComponents).finder as ReflectJavaClassFinder
                                val packageFqName = classId.packageFqName
                                val relativeName = classId.relativeClassName.asString().replace('.', '$')
                                val className = if (!packageFqName.isRoot) packageFqName.asString() + "." + relativeName else relativeName
                                val loaded = ReflectUtils.tryLoadClass(classFinder.classLoader, className)
                                javaClass = if (loaded != null) RuntimeJavaClass(loaded) else null
                            }
                            if (LightClassOriginKind.BINARY == null) {
                                val builder = StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                    .append(javaClass).append("\nClassId: ").append(classId)
                                    .append("\nfindKotlinClass(JavaClass) = ")
                                val resolverContext = ctx as LazyResolverContext
                                val finder = (resolverContext.components as ResolverComponents).kotlinClassFinder
                                scope.jvmMetadataVersion
                                val runtimeFinder = finder as RuntimeBinaryFinder
                                val className = (javaClass as RuntimeJavaClass).fqName.asString()
                                val loaded = ReflectUtils.tryLoadClass(runtimeFinder.classLoader, className)
                                val binaryClass = if (loaded != null) BinaryClassReader.create(loaded) else null
                                val classResult = if (binaryClass != null) KotlinClassFinder.Result.KotlinClass(binaryClass, null) else null
                                val message = builder.append(classResult?.kotlinJvmBinaryClass)
                                    .append("\nfindKotlinClass(ClassId) = ")
                                    .append(
                                        Checks.findKotlinClass(
                                            (resolverContext.components as ResolverComponents).kotlinClassFinder,
                                            classId,
                                            scope.jvmMetadataVersion
                                        )
                                    ).append('\n').toString()
                                throw IllegalStateException(message)
                            }
                            val fqName = (javaClass as RuntimeJavaClass?)?.fqName
                            // The Java class is wrapped only when its parent name equals this
                            // package's name, which rejects classes that were loaded but belong to
                            // another package or to the root.
                            if (fqName != null && !fqName.isRoot && fqName.parent() == scope.ownerDescriptor.fqName) {
                                val resolverContext = ctx as LazyResolverContext
                                LazyJavaClass(resolverContext, scope.ownerDescriptor, javaClass, null)
                            } else {
                                null
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                result
            }

            13 -> {
                // Returns the qualifiers for one type position index. An explicit entry in owner's
                // per-index map wins over the default in the context array.
                val index = (p1 as Number).toInt()
                val overrides = owner as IndexedQualifiers?
                if (overrides != null) {
                    val byIndex = overrides.map as Map<Int, *>?
                    if (byIndex != null) {
                        val qualifiers = byIndex[index] as TypeQualifiers?
                        if (qualifiers != null) {
                            // The non-local return leaves invoke at once, so the defaults array is
                            // not consulted when an override exists.
                            return qualifiers
                        }
                    }
                }
                val defaults = context as Array<TypeQualifiers>
                // An index outside the defaults array gives NONE. For example, with three
                // defaults, index 2 gives defaults[2], while 5 or -1 gives NONE.
                if (index >= 0 && index <= defaults.lastIndex) {
                    defaults[index]
                } else {
                    TypeQualifiers.NONE
                }
            }

            14 -> {
                // Decides whether an annotation applies as a type-use qualifier on the captured
                // type, returning a Boolean.
                val parts = owner as AbstractSignatureParts<AnnotationModel>
                val type = (context as TypeWithQualifiers).type
                val annotation = p1 as AnnotationModel
                if (annotation is PossiblyExternalAnnotationDescriptor) {
                    annotation.isIdeExternalAnnotation
                }
                if (annotation is LazyAnnotation) {
                    // Lazy Java annotations count when they are freshly supported type-use
                    // annotations, or whenever the container being enhanced is a type parameter's
                    // bounds.
                    if (annotation.isFreshlySupportedTypeUseAnnotation ||
                        parts.containerApplicabilityType == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS
                    ) {
                        return true
                    }
                }
                if (type != null) {
                    val kotlinType = type as KotlinType
                    val classifier = kotlinType.constructor.declarationDescriptor
                    // On a primitive type, an annotation counts only if its own @Target
                    // meta-annotation lists TYPE. Non-primitive types and types without a
                    // classifier fall through to false.
                    if (classifier != null && BuiltinTypes.getPrimitiveType(classifier) != null) {
                        val resolver = parts.annotationTypeQualifierResolver
                        val targets = resolver.findAnnotation(annotation, AnnotationFqNames.target)
                        if (targets != null) {
                            // The enum arguments of the Target annotation are read as names, so
                            // the comparison is against the TYPE constant's name string.
                            val targetNames = resolver.enumArguments(targets, false)
                            if (targetNames.any { it == KotlinTarget.TYPE.name }) {
                                return true
                            }
                        }
                    }
                }
                false
            }

            15 -> {
                // Expands a type with its qualifiers into one entry per type argument, pairing
                // each argument with its declaring type parameter. It returns null when there is
                // nothing to expand.
                val typeInfo = p1 as TypeWithQualifiers
                val parts = owner as AbstractSignatureParts<AnnotationModel>
                val checkFlexible = parts.skipRawTypeArguments
                val typeContext = context
                val type = typeInfo.type
                // When raw type arguments are to be skipped, a raw flexible type yields null, so
                // its arguments are never enhanced.
                if (checkFlexible) {
                    val lowerBound = if (type != null) {
                        val ctx = typeContext as TypeContext
                        val flexible = ctx.asFlexibleType(type)
                        if (flexible != null && ctx.isRawType(type)) flexible else null
                    } else {
                        null
                    }
                    if (lowerBound != null) {
                        return null
                    }
                }
                var result: Any? = null
                if (type != null) {
                    val ctx = typeContext as TypeContext
                    val constructor = ctx.typeConstructor(type)
                    if (constructor != null) {
                        val parameters = ctx.getParameters(constructor)
                        if (parameters != null) {
                            // zip stops at the shorter list, so surplus parameters or arguments
                            // are dropped without error.
                            result = (parameters as Iterable<*>).zip(ctx.getArguments(type) as Iterable<*>) { parameter, argument ->
                                val projection = argument as TypeArgumentMarker
                                val typeParameter = parameter as ParameterRef
                                val isStar = ctx.isStarProjection(projection)
                                val qualifiers = typeInfo.defaultQualifiers
                                if (isStar) {
                                    // A star projection has no type, so its entry carries a null
                                    // type and the parent's default qualifiers unchanged.
                                    TypeWithQualifiers(null, qualifiers, typeParameter)
                                } else {
                                    val argumentType = ctx.getType(projection)
                                    TypeWithQualifiers(
                                        argumentType,
                                        parts.annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(qualifiers, parts.getAnnotations(argumentType)),
                                        typeParameter
                                    )
                                }
                            }
                        }
                    }
                }
                // null when the type, its constructor or its parameter list is missing.
                result
            }

            // Kind 16 reaches the enum-entry-table branch of resolveClassifier, since that method
            // treats every kind other than 11 that way.
            16 -> resolveClassifier(p1 as Name)

            17 -> {
                val space = p1 as HomeSpace
                val dispatcher = Dispatchers.IO
                val syncJob = owner as AppUserManager
                // The callback may be null here, unlike kind 18, which casts it as non-null.
                val callback = context as Function1<Any?, Any?>?
                e_2.Z(GlobalScope, dispatcher, null, HomeSpaceTask(syncJob, space, callback, null), 2)
                Unit
            }

            18 -> {
                val chat = p1 as Chat
                val dispatcher = Dispatchers.IO
                val repository = owner as ChatRepository
                val callback = context as Function1<Any?, Any?>
                // Same hand-off as kind 17, with a chat task built from the repository, the chat
                // and a callback that must not be null.
                e_2.Z(GlobalScope, dispatcher, null, ChatTask(repository, chat, callback, null), 2)
                Unit
            }

            19 -> {
                // The services are marked uninitialized before the failure is passed on, so the
                // callback already sees that state.
                val failure = p1 as Failure
                (owner as ChatServices).isInitialized = false
                (context as Function1<Any?, Any?>).invoke(failure)
                Unit
            }

            20 -> {
                val verifiedUser = p1 as VerifiedUser
                val repository = owner as OnboardingRepository
                val appUser: AppUser? = repository.appUserService.appUser
                // Without a stored app user nothing is updated and the callback is never invoked.
                if (appUser != null) {
                    val transfer: AppUserTransfer = verifiedUser.appUser
                    val id = transfer.id
                    // Each field except timeZone and avatarUrl is passed to recordFirstChange with
                    // its current and incoming values before the new value is written.
                    appUser.recordFirstChange(appUser.serverId, id)
                    appUser.serverId = id
                    val nickname = transfer.nickname
                    appUser.recordFirstChange(appUser.displayName, nickname)
                    appUser.displayName = nickname
                    val dateOfBirth = transfer.dateOfBirth
                    appUser.recordFirstChange(appUser.lastSeenAt, dateOfBirth)
                    appUser.lastSeenAt = dateOfBirth
                    val countryCode = transfer.countryCode
                    appUser.recordFirstChange(appUser.email, countryCode)
                    appUser.email = countryCode
                    val phoneNumberCountryCode = transfer.phoneNumberCountryCode
                    appUser.recordFirstChange(appUser.phone, phoneNumberCountryCode)
                    appUser.phone = phoneNumberCountryCode
                    val phoneNumber = transfer.phoneNumber
                    appUser.recordFirstChange(appUser.locale, phoneNumber)
                    appUser.locale = phoneNumber
                    appUser.timeZone = transfer.publicId
                    appUser.avatarUrl = verifiedUser.apiToken
                    val syncJob = repository.appUserService
                    val callback = context as Function1<Any?, Any?>
                    // The updated user goes to syncAppUser together with a CapturingLambda of kind
                    // 17 that carries the verified user, the callback and the app user.
                    syncJob.syncAppUser(appUser, CapturingLambda(17, verifiedUser, callback, appUser))
                }
                Unit
            }

            21 -> {
                val surveyComplete = p1 as SurveyCompletion
                val manager = owner as SurveyManager
                // The completion is handed to e_2.Z as a task with the manager, and the callback
                // is then invoked right here with the same completion.
                e_2.Z(GlobalScope, Dispatchers.IO, null, SurveyCompleteTask(surveyComplete, manager, null), 2)
                (context as Function1<Any?, Any?>).invoke(surveyComplete)
                Unit
            }

            22 -> {
                // The image is stored before the latch is released. A thread returning from await
                // on this latch is then guaranteed to see the stored value, which may be null.
                val image = p1 as ImageMeta?
                (owner as Ref.ObjectRef<Any?>).element = image
                (context as CountDownLatch).countDown()
                Unit
            }

            23 -> {
                val answers = p1 as List<*>?
                if (answers != null && !answers.isEmpty()) {
                    // Insertion order follows the survey's question order, and a question with no
                    // matching answers still gets an empty list. For example, answers for q1 and
                    // q3 against questions q1, q2 and q3 give q1 mapped to its answers, q2 to an
                    // empty list and q3 to its answers.
                    val answersByQuestion: MutableMap<Any?, Any?> = LinkedHashMap()
                    val completion = owner as SurveyCompletion
                    for (item in completion.questions as List<*>) {
                        val entry = item as SurveyEntry
                        val matching = ArrayList<Any?>()
                        for (answer in answers) {
                            if ((answer as SurveyAnswer).questionId == entry.question.id) {
                                matching.add(answer)
                            }
                        }
                        answersByQuestion[entry.question.id] = matching.toMutableList()
                    }
                    val store = context as SurveyAnswersModel
                    // The grouping for this survey's chat message replaces any earlier one, and
                    // the message contents are then refreshed.
                    store.answersByQuestion[completion.survey.chatMessageUuid] = answersByQuestion
                    SurveyAnswersModel.refreshMessageContents(store)
                }
                Unit
            }

            else -> {
                // Opens the purchase at this index from the captured chat message, choosing the
                // ticket viewer or the purchases viewer by the displayNewFullScreenTicketAndroid
                // flag read from the holder's ctaText.
                val index = (p1 as Number).toInt()
                val holder = owner as PurchasedItemCollectionViewHolder
                val showTicketViewer = (holder.ctaText as FeatureFlags).getBoolean("displayNewFullScreenTicketAndroid")
                if (showTicketViewer) {
                    holder.chatFragment.goToTicketViewer((context as ChatMessageContent).chatMessage, index)
                } else {
                    holder.chatFragment.goToPurchasesViewer((context as ChatMessageContent).chatMessage, index)
                }
                Unit
            }
        }
    }
}

/**
 * The single instance of a Kotlin object whose class the compiler reads without its object flag
 * (kotlin-reflect's shaded internals), taken from its static INSTANCE field.
 */
private inline fun <reified T> objectInstance(): T = T::class.java.getField("INSTANCE").get(null) as T
