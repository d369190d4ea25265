/*
 * Bundles many unrelated callback roles into one object. accept and apply pick their branch by the
 * kind given to the constructor, while every other method ignores kind and casts target to the
 * type it needs. A caller must therefore pair each method with a matching target, and a wrong
 * pairing surfaces as a ClassCastException at the cast. ResetPasswordPresenter creates kind 0 with
 * a ResetPasswordFragment so that accept renders the screen's UI state. The remaining methods
 * cover key-command lookup, Glide engine job creation, Gson object construction, applying a
 * pending ConfigActivation, hint colour changes, prefetch queuing, emoji load state and
 * SharedPreferences access.
 */
package app.auth

import analytics.AnalyticsSession

import android.app.Application
import android.content.Context
import android.view.KeyEvent
import android.widget.TextView

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.State
import androidx.constraintlayout.motion.widget.r_2

import checks.Requirements

import com.bumptech.glide.load.engine.EngineJob
import com.bumptech.glide.load.engine.EngineJobListener
import com.bumptech.glide.load.engine.ResourceListener
import com.google.gson.internal.ObjectConstructor
import com.norrivia.analytics.model.SessionSessionPushNotifications
import com.norrivia.common.view.input.BaseNorriviaTextInputView
import com.norrivia.core.link.UtmParams
import com.norrivia.multiplatform.data.core.analytics.generated.Events
import com.norrivia.user.data.rest.model.requests.ApiLicenseBodyRequest
import com.norrivia.user.data.rest.model.requests.ApiRegulatorDataBodyRequest
import com.norrivia.user.data.rest.model.requests.IdentityProviderBodyRequest
import com.norrivia.user.feature.registration.common.models.RegistrationInputTypeDataState

import common.CommonHelpers

import constant.ConstantBooleanState

import content.ContentPresenter
import content.ContentView

import databinding.ResetPasswordBinding

import deposit.DepositStatusMapper

import depositinput.DepositRequest

import emoji.EmojiLoader

import emojiui.FontLoadCallback
import emojiui.TextViewEmojiHelper

import executors.WorkerExecutor

import flows.FlowOperations

import holders.JobComponents

import http.RequestPayload
import http.RequestPayloadCompanion

import inputs.HintInputView

import io.reactivex.rxjava3.internal.operators.single.b_2
import io.reactivex.rxjava3.internal.operators.single.e_2
import io.reactivex.rxjava3.internal.operators.single.i_2

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.HashMap
import java.util.Objects

import keyinput.KeyCodes
import keyinput.KeyCommandResolver

import keys.KeyComparison

import kotlin.coroutines.Continuation
import launching.CoroutineLauncher

import limits.LimitsRefresher
import limits.LimitsResultMapper

import loading.SuspendLoader

import logging.Logger

import mapping.FlowTransform

import messages.MessageModel

import permissions.PermissionPresenter
import permissions.PermissionView

import pooling.InstanceFactory

import pools.ObjectPool

import prefetch.EmptyPrefetchHandle
import prefetch.PrefetchHandle
import prefetch.PrefetchRequest
import prefetch.PrefetchScheduler

import prompt.PromptPresenter
import prompt.PromptView

import reactive.Callback
import reactive.FiveArgMapper
import reactive.Mapper
import reactive.TwoArgMapper

import reflection.ReflectionSupport

import remoteconfig.ConfigActivation

import resetpassword.ResetPasswordUiState

import screen.BaseScreen

import screenutils.ScreenActions

import session.StartSessionTask

import snapshot.EqualityPolicies

import store.StateStore

import support.Utils

import tasks.PendingResult
import tasks.TaskContinuation

import tracking.TrackingManager

import upload.UploadApi

import user.RefreshCallable
import user.UserFunctions
import user.UserSessionManager

import userapi.UserService

import viewutils.ViewVisibility

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour and [target] holds the captured value.
 */
class TaskHandler : Callback, InstanceFactory, ObjectConstructor<Any>, SuspendLoader, r_2, Mapper<Any?, Any?>, TaskContinuation<PendingResult, Any?>,
    KeyCommandResolver {
    /**
     * The captured object that each method casts to its own type. It is a var, so a method sees
     * whatever value was set last.
     */
    var target: Any? = null
    /**
     * Fixed at construction. Only accept and apply branch on it.
     */
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Creates kind 2 with a fresh, empty HashMap as target.
     */
    constructor() {
        kind = 2
        target = HashMap<Any, Any>()
    }

    /**
     * The argument is checked before it is wrapped in a TextViewEmojiHelper, so a null view fails
     * here with the given message.
     */
    constructor(view: TextView) {
        this.kind = 13
        Requirements.requireNonNull(view, "textView cannot be null")
        target = TextViewEmojiHelper(view)
    }

    /**
     * Modifiers are checked in a fixed order: Ctrl+Shift first, then Ctrl, Shift and Alt. A key
     * held with both Ctrl and Shift is looked up only in the selection table: Ctrl+Shift+Left
     * gives SELECT_LEFT_WORD, while Ctrl+Shift+Backspace finds nothing there and goes to the
     * fallback rather than to DELETE_PREV_WORD.
     */
    override fun resolve(event: KeyEvent): KeyCommand? {
        val command = if (event.isShiftPressed && event.isCtrlPressed) {
            val key = Utils.keyOf(event.keyCode)
            when {
                KeyComparison.equal(key, KeyCodes.arrowLeft) -> KeyCommand.SELECT_LEFT_WORD
                KeyComparison.equal(key, KeyCodes.arrowRight) -> KeyCommand.SELECT_RIGHT_WORD
                KeyComparison.equal(key, KeyCodes.arrowUp) -> KeyCommand.SELECT_PREV_PARAGRAPH
                KeyComparison.equal(key, KeyCodes.arrowDown) -> KeyCommand.SELECT_NEXT_PARAGRAPH
                else -> null
            }
        } else if (event.isCtrlPressed) {
            val key = Utils.keyOf(event.keyCode)
            when {
                KeyComparison.equal(key, KeyCodes.arrowLeft) -> KeyCommand.LEFT_WORD
                KeyComparison.equal(key, KeyCodes.arrowRight) -> KeyCommand.RIGHT_WORD
                KeyComparison.equal(key, KeyCodes.arrowUp) -> KeyCommand.PREV_PARAGRAPH
                KeyComparison.equal(key, KeyCodes.arrowDown) -> KeyCommand.NEXT_PARAGRAPH
                KeyComparison.equal(key, KeyCodes.deletePrevChar) -> KeyCommand.DELETE_PREV_CHAR
                KeyComparison.equal(key, KeyCodes.delete) -> KeyCommand.DELETE_NEXT_WORD
                KeyComparison.equal(key, KeyCodes.backspace) -> KeyCommand.DELETE_PREV_WORD
                KeyComparison.equal(key, KeyCodes.deselect) -> KeyCommand.DESELECT
                else -> null
            }
        } else if (event.isShiftPressed) {
            val key = Utils.keyOf(event.keyCode)
            when {
                KeyComparison.equal(key, KeyCodes.home) -> KeyCommand.SELECT_LINE_LEFT
                KeyComparison.equal(key, KeyCodes.end) -> KeyCommand.SELECT_LINE_RIGHT
                else -> null
            }
        } else if (event.isAltPressed) {
            val key = Utils.keyOf(event.keyCode)
            when {
                KeyComparison.equal(key, KeyCodes.backspace) -> KeyCommand.DELETE_FROM_LINE_START
                KeyComparison.equal(key, KeyCodes.delete) -> KeyCommand.DELETE_TO_LINE_END
                else -> null
            }
        } else {
            null
        }
        // Any combination not matched above, such as Shift+Left or an unmodified key, is passed on
        // to target, which must be a KeyCommandResolver.
        return command ?: (target as KeyCommandResolver).resolve(event)
    }

    /**
     * Every kind other than 0, 1, 8, 11 and 23 falls to the last branch, which expects value to be
     * a Throwable and target a ContentPresenter.
     */
    override fun accept(value: Any?) {
        // Each branch casts value and target to the types its kind expects, and a mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                (target as ResetPasswordFragment).render(value as ResetPasswordUiState)
            }
            // On every update the success label is hidden and the field error cleared, and then
            // the submit button is enabled only for VALID. For NONE the button is disabled and no
            // error is shown. For ERROR the state's message is shown.
            1 -> {
                val state = value as RegistrationInputTypeDataState
                val presenter = target as ResetPasswordPresenter
                // Each view step re-reads the binding and is skipped when the binding is null.
                val labelBinding = (presenter.attachedView() as ResetPasswordFragment).binding as ResetPasswordBinding?
                if (labelBinding != null) {
                    ViewVisibility.hide(labelBinding.successLabel)
                }
                val inputBinding = (presenter.attachedView() as ResetPasswordFragment).binding as ResetPasswordBinding?
                if (inputBinding != null) {
                    inputBinding.emailInputView.setError(null)
                }
                val screen: BaseScreen = presenter.attachedView() as ResetPasswordFragment
                val isValid = state.inputState == BaseNorriviaTextInputView.State.VALID
                val buttonBinding = screen.binding as ResetPasswordBinding?
                if (buttonBinding != null) {
                    buttonBinding.submitButton.isEnabled = isValid
                }
                if (state.inputState == BaseNorriviaTextInputView.State.ERROR) {
                    (presenter.attachedView() as ResetPasswordFragment).showInputError(
                        state.message?.toString()
                    )
                }
            }
            8 -> {
                ScreenActions.dismiss((target as PromptPresenter).attachedView() as PromptView)
            }
            // Stores the new UTM parameters on the tracking manager, and starts a session only
            // when they differ from the last ones seen. lastUtmParams is updated in either case,
            // so receiving the same parameters twice in a row starts one session.
            11 -> {
                val params = value as UtmParams
                val trackingManager = target as TrackingManager
                trackingManager.utmParams = params
                val sessionTracker = trackingManager.sessionTracker
                if (params != sessionTracker.lastUtmParams) {
                    // A missing medium is passed as an empty string. Campaign, source, content and
                    // terms are passed as they are.
                    val type = Events.SessionType(
                        params.campaign,
                        params.source,
                        params.medium ?: "",
                        params.content,
                        params.terms
                    )
                    val startTask = StartSessionTask(sessionTracker, type, null)
                    CoroutineLauncher.launch(sessionTracker.scope, null, null, startTask, 3)
                }
                sessionTracker.lastUtmParams = params
            }
            // Logs the failure and shows a fixed "Permission denied" message on the permission
            // screen, whatever the throwable was.
            23 -> {
                val throwable = value as Throwable
                Logger.tree.error(throwable)
                val view = (target as PermissionPresenter).attachedView() as PermissionView
                val error = MessageModel(
                    0,
                    "Permission denied",
                    null,
                    null,
                    123
                )
                (view as BaseScreen).showMessage(error)
            }
            else -> {
                val throwable = value as Throwable
                Logger.tree.error(throwable)
                val presenter = target as ContentPresenter
                val view = presenter.attachedView() as ContentView
                val errorModel = presenter.errorMapper.mapError(throwable)
                (view as BaseScreen).showErrorState(errorModel)
            }
        }
    }

    /**
     * Kinds not listed below fall to the last branch, which expects value to be an UploadApi and
     * target a ByteArray.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            // Ignores value. It refreshes the user session, runs a RefreshCallable on the same
            // session manager after it, then wraps the result in turn with
            // UserFunctions.toOutcome, UserFunctions.recover and LimitsResultMapper.INSTANCE.
            14 -> {
                val sessionManager = (target as LimitsRefresher).sessionManager as UserSessionManager
                val refresh = sessionManager.refresh()
                val refreshCallable = RefreshCallable(1, sessionManager)
                val chained = refresh.andThen(b_2(refreshCallable, 0))
                val mapped = i_2(chained, UserFunctions.toOutcome, 1)
                val recovered = i_2(mapped, UserFunctions.recover, 2)
                i_2(recovered, LimitsResultMapper.INSTANCE, 2)
            }
            // Kinds 17 to 19 take a UserService as value, send the request held in target and
            // return what the service call returns. Kind 17 splits the request into its provider
            // and body.
            17 -> {
                val service = value as UserService
                val request = target as IdentityProviderBodyRequest
                service.createIdentityProviderIntent(request.identityProvider, request.body)
            }
            18 -> {
                (value as UserService).submitRegulatorData(target as ApiRegulatorDataBodyRequest)
            }
            19 -> {
                (value as UserService).submitLicense(target as ApiLicenseBodyRequest)
            }
            21 -> {
                (target as DepositStatusMapper).map(value as DepositRequest)
            }
            22 -> {
                val notifications = value as SessionSessionPushNotifications
                (target as AnalyticsSession).propertyStore.put("session_push_notifications", notifications)
            }
            25 -> {
                val values = value as Array<*>
                if (values.size != 2) {
                    // Kinds 25 and 26 unpack an argument array for a mapper with a fixed number of
                    // arguments. The size is checked first, so an array of 3 for kind 25 throws
                    // "Array of size 2 expected but got 3" instead of calling the mapper.
                    throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
                }
                (target as TwoArgMapper).apply(values[0], values[1])
            }
            26 -> {
                val values = value as Array<*>
                if (values.size != 5) {
                    throw IllegalArgumentException("Array of size 5 expected but got " + values.size)
                }
                (target as FiveArgMapper).apply(values[0], values[1], values[2], values[3], values[4])
            }
            27 -> {
                // The single value is wrapped in a one-element array before the mapper is called.
                val result = ((target as e_2).c as Mapper<Any?, Any?>).apply(arrayOf(value))
                // A null result is rejected with a NullPointerException carrying this message, so
                // null never reaches the caller.
                Objects.requireNonNull(result, "The zipper returned a null value")
                result
            }
            else -> {
                // Uploads the bytes held in target as application/octet-stream through the
                // UploadApi given as value.
                val api = value as UploadApi
                val companion = RequestPayload.Companion
                val contentType = CommonHelpers.toContentType("application/octet-stream")
                api.upload(RequestPayloadCompanion.createDefault(companion, target as ByteArray, contentType, 0, 6))
            }
        }
    }

    /**
     * The EngineJob arguments are the four executors (disk cache, source, unlimited source, animation),
     * then the job and resource listeners, then the pool. This differs from the order they are
     * read here, so keep it when editing.
     */
    override fun create(): Any {
        // Every component is cast to the type EngineJob takes, so a JobComponents holding other
        // types fails here with ClassCastException.
        val components = target as JobComponents
        val diskCacheExecutor = components.diskCacheExecutor as WorkerExecutor
        val jobListener = components.jobListener as EngineJobListener
        val resourceListener = components.resourceListener as ResourceListener
        val sourceExecutor = components.sourceExecutor as WorkerExecutor
        val sourceUnlimitedExecutor = components.sourceUnlimitedExecutor as WorkerExecutor
        val animationExecutor = components.animationExecutor as WorkerExecutor
        val jobPool = components.jobPool as ObjectPool
        return EngineJob(
            diskCacheExecutor,
            sourceExecutor,
            sourceUnlimitedExecutor,
            animationExecutor,
            jobListener,
            resourceListener,
            jobPool
        )
    }

    override fun load(continuation: Continuation<Any?>): Any? {
        val store = target as StateStore
        // Hands the continuation to FlowOperations.firstValue, with the store's state wrapped in
        // FlowTransform, and returns whatever that call returns.
        return FlowOperations.firstValue(FlowTransform(store.state, 15), continuation)
    }

    override fun then(task: PendingResult): Any? {
        val succeeded = task.isSuccessful()
        val activation = target as ConfigActivation
        // The pending value becomes current when the task succeeded, or whatever the outcome when
        // alwaysApply is set. A failed task with alwaysApply false leaves the current value as it
        // is.
        if (succeeded || activation.alwaysApply) {
            activation.store.current = activation.pending
        }
        // The task itself is returned so later continuations still see its result.
        return task
    }

    override fun construct(): Any {
        val constructor = target as Constructor<*>
        try {
            // Only a constructor that takes no arguments can be invoked here.
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e.cause
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    override fun e(value: Float) {
        val view = target as HintInputView
        val textView = view.inputHintView
        if (textView != null) {
            // value picks a colour between the expanded and collapsed hint colours, and that
            // colour is applied to the hint text. Nothing happens when there is no hint view.
            val color = view.colorEvaluator.evaluate(
                value,
                (view.expandedHintTextColor),
                (view.collapsedHintTextColor))
            textView.setTextColor(color as Int)
        }
    }

    fun schedulePrefetch(index: Int, constraints: Long): PrefetchHandle {
        val scheduler: PrefetchScheduler? = target as PrefetchScheduler?
        scheduler ?: return EmptyPrefetchHandle.INSTANCE
        val request = PrefetchRequest(index, constraints)
        scheduler.queue.add(request)
        // The scheduled flag means the scheduler is posted only once. While the flag stays true,
        // further requests are only queued and wait for that post.
        if (!scheduler.scheduled) {
            scheduler.scheduled = true
            scheduler.handler.post(scheduler)
        }
        // The request itself serves as the returned handle.
        return request
    }

    fun emojiLoadState(): State {
        val loader = EmojiLoader.getInstance()
        val result: State
        // When getLoadState returns 1, a constant true state is returned. Otherwise a mutable
        // state starting at false is returned, after being handed to a FontLoadCallback registered
        // on the loader along with this handler.
        if (loader.getLoadState() == 1) {
            result = ConstantBooleanState(true)
        } else {
            val state: ParcelableSnapshotMutableState =
                ParcelableSnapshotMutableState(java.lang.Boolean.FALSE, EqualityPolicies.STRUCTURAL)
            loader.registerInitCallback(FontLoadCallback(state, this))
            result = state
        }
        return result
    }

    fun readPreference(prefFileName: String?, preferenceName: String?): String? {
        val targetSharedPreferences = (target as Application).getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
        try {
            // A missing key gives null here, through the default.
            return targetSharedPreferences.getString(preferenceName, null)
        } catch (thrown: ClassCastException) {
            // The value may have been stored as a long.
            try {
                // A value stored as a long, say 42L, comes back as "42". A key holding another
                // type, such as a boolean, ends at the final null.
                return targetSharedPreferences.getLong(preferenceName, 0L).toString()
            } catch (thrown1: ClassCastException) {
            }
        }
        return null
    }

    fun writePreference(prefFileName: String?, preferenceName: String?, preferenceValue: String?) {
        val targetSharedPreferences = (target as Application).getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
        val targetSharedPreferencesEditor = targetSharedPreferences.edit()
        // A null value removes the key rather than storing null, so a later readPreference returns
        // null for it.
        if (preferenceValue == null) {
            targetSharedPreferencesEditor.remove(preferenceName)
        } else {
            targetSharedPreferencesEditor.putString(preferenceName, preferenceValue)
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the caller is not blocked.
        targetSharedPreferencesEditor.apply()
    }
}
