/*
 * Routes many unrelated callbacks through one final class: each instance pairs an integer kind
 * with a target object, and each method casts target, and any incoming value, to the type it
 * expects. accept and apply switch on kind to pick that type, while the other methods ignore kind
 * and assume one fixed target type, such as a Parcel, SocketPool, keyset builder, Fragment, text
 * selection manager or camera engine. Both fields are final and set once by a constructor; some
 * constructors build the target themselves and choose the kind. A kind paired with the wrong
 * target fails only when a method runs, with a ClassCastException.
 */
package app.debug;

import analytics.AnalyticsTracker;

import android.media.Image;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.util.Base64;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkDatabase;

import animation.FloatSpec;
import animation.FloatSpecSource;
import animation.SpringFloatSpec;

import camera.CameraCallbacks;
import camera.CameraCapabilities;
import camera.CameraLog;
import camera.engine.CameraEngine;

import app.transactioncancel.CancelConfirmDialog;
import cancel.model.CancelConfirmUiState;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.otaliastudios.cameraview.CameraView;
import com.norrivia.notifications.model.NotificationServicesType;
import com.norrivia.notifications.model.NotificationTokenData;
import com.norrivia.notifications.rest.model.NotificationPostBody;
import com.norrivia.user.feature.activation.UserActivationActivity;
import com.norrivia.user.feature.responsiblegambling.limitlist.models.LimitStatusViewModelType;
import com.norrivia.vendor.notifications.HuaweiPushService;

import content.ContentView;
import content.model.ContentUiState;

import controller.BaseMviController;

import delegates.ReadWriteDelegate;

import focus.FocusHandle;

import games.domain.GameInteractor;
import games.domain.model.GameInput;
import games.mapper.GameMapperInput;
import games.mapper.GameViewModel;
import games.model.GameConfig;
import games.model.GameData;
import games.ui.GamePresenter;
import games.ui.GameResult;
import games.ui.model.GameUiModel;

import inject.InstanceProvider;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import ioutil.SocketUtils;

import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import keyset.KeyEntry;
import keyset.KeyMaterial;
import keyset.KeyTemplateData;
import keyset.KeysetBuilder;
import keyset.KeysetData;
import keyset.registry.KeyRegistry;

import kotlin.Pair;

import lifecycle.DeferredLifecycle;
import lifecycle.actions.PendingAction;

import limits.LimitsPresenter;
import limits.LimitsView;

import logging.Logs;

import notifications.NotificationTokenRepository;
import notifications.api.NotificationsApiClient;
import notifications.api.PostTokenMapper;
import notifications.sync.TokenSyncInteractor;

import panel.PanelView;
import panel.model.PanelUiState;

import payment.PaymentMethodsPresenter;

import pooling.SocketPool;
import pooling.connection.PooledConnection;

import push.PushTokenHandler;
import push.impl.PushTokenManager;

import reactive.Mapper;
import reactive.Receiver;

import reflection.PropertyInfo;

import feature.responsiblegambling.ResponsibleGamblingFragment;
import responsiblegambling.model.ResponsibleGamblingUiState;

import runnables.CameraRunnable;

import scheduling.WorkQueue;
import scheduling.WorkRunner;

import screens.BaseBindingActivity;

import security.KeysetHandleView;

import selection.SelectionMode;

import sheet.SheetView;
import sheet.model.SheetUiState;

import sheetbase.BaseSheetController;

import snackbar.SnackbarInfo;
import snackbar.SnackbarManager;

import support.DelegateHandle;
import support.TextSizes;

import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.results.TaskResults;

import textfield.TextFieldStateHolder;

import tokens.TokenState;
import tokens.response.TokenResponse;

import tuples.ValueTriple;

import ui.NavigationTarget;
import ui.ResourceProvider;

import units.TextSize;
import units.TextSizeType;

import usage.AppUsageMonitor;

import user.activation.ActivationPresenter;
import user.activation.ActivationView;
import user.activation.databinding.UserActivationBinding;
import user.activation.model.ActivationUiState;

/**
 * Shared callback implementation; {@code kind} selects which behaviour applies to {@code target}.
 */
public final class ActionDispatcher implements Receiver, InstanceProvider, FloatSpecSource, TaskContinuation, Mapper, ReadWriteDelegate {

    /**
     * Chooses the branch in accept and apply; other methods never read it.
     */
    public final int kind;
    /**
     * The object every method acts on; its runtime type must match what the called method casts it
     * to.
     */
    public final Object target;

    /**
     * Returns a random positive nonzero 31-bit integer.
     */
    public static int nextNonZeroInt() {
        // Each call makes a new SecureRandom, so no generator state is shared between calls.
        final SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[4];
        int result;
        do {
            random.nextBytes(bytes);
            // Masking the first byte with 0x7F clears the sign bit, so results fall in
            // 1..2147483647 once zero is rejected. Example: bytes FF 00 00 01 give 0x7F000001 =
            // 2130706433.
            result =
                    (bytes[0] & 0x7F) << 24
                            | (bytes[1] & 0xFF) << 16
                            | (bytes[2] & 0xFF) << 8
                            | (bytes[3] & 0xFF);
        } while (result == 0);
        return result;
    }

    /** Restores a parcel from its Base64 encoded form. */
    public ActionDispatcher(String encoded) {
        // Kind 22 marks a Parcel target; decodeTextUnit is the method that reads it.
        this.kind = 22;
        Parcel parcel = Parcel.obtain();
        this.target = parcel;
        // Flag 0 is Base64.DEFAULT; malformed input makes decode throw IllegalArgumentException
        // before anything is unmarshalled.
        byte[] bytes = Base64.decode(encoded, 0);
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so it is rewound; without
        // this the first read in decodeTextUnit would find no bytes.
        parcel.setDataPosition(0);
    }

    /** Reads a text size stored as a type byte followed by a float value. */
    public long decodeTextUnit() {
        Parcel parcel = (Parcel) this.target;
        // Read order is fixed: one type byte, then a float only when the type is known. Bytes
        // other than 1 or 2 map to 0 and no float is consumed, so later reads start right after
        // the type byte.
        byte typeByte = parcel.readByte();
        long type;
        if (typeByte == 1) {
            type = 4294967296L;
        } else if (typeByte == 2) {
            type = 8589934592L;
        } else {
            type = 0L;
        }
        // Example: byte 0 returns TextSize.UNSPECIFIED at once; byte 1 followed by 14.0f returns
        // TextSizes.pack(14.0f, 4294967296L).
        if (TextSizeType.areEqual(type, 0L)) {
            return TextSize.UNSPECIFIED;
        }
        float readFloat = parcel.readFloat();
        return TextSizes.pack(readFloat, type);
    }

    /**
     * Each case casts value to the type its kind expects and casts target to the matching
     * receiver; any kind without a case, including kinds set by the convenience constructors, is
     * treated as a sheet state.
     */
    @Override // reactive.Receiver
    public void accept(Object value) {
        Throwable e;
        Object receiver = this.target;
        switch (this.kind) {
            // Navigates with a null second argument.
            case 0:
                NavigationTarget navigationTarget = (NavigationTarget) value;
                DebugToolsScreen screen = (DebugToolsScreen) receiver;
                screen.navigate(navigationTarget, null);
                return;
            case 1:
                ContentUiState contentState = (ContentUiState) value;
                ContentView contentView = (ContentView) receiver;
                ((BaseMviController) contentView).renderState(contentState);
                return;
            case 2:
                // Shows the generic error text twice over: as a snackbar and through showError
                // with the mapped error info.
                e = (Throwable) value;
                LimitsPresenter limitsPresenter = (LimitsPresenter) receiver;
                LimitsView limitsView = (LimitsView) limitsPresenter.getView();
                ResourceProvider resourceProvider = limitsPresenter.resourceProvider;
                SpannableStringBuilder errorText = resourceProvider.getString("label_generic_error");
                SnackbarInfo errorSnackbar = new SnackbarInfo(0, errorText, null, null, 123);
                ((BaseMviController) limitsView).showSnackbar(errorSnackbar);
                LimitsView errorView = (LimitsView) limitsPresenter.getView();
                ((BaseMviController) errorView).showError(resourceProvider.toErrorInfo(e));
                // If loading, every limit type's loading flag is cleared, not only the one whose
                // request failed.
                if (limitsPresenter.isLoading()) {
                    for (LimitStatusViewModelType type : LimitStatusViewModelType.values()) {
                        limitsPresenter.setLoading(type, false);
                    }
                }
                Logs.tree.e(e);
                return;
            case 9:
                // The token is written before hasToken, so hasToken is true only once a token has
                // been stored.
                String token = ((TokenResponse) value).data.token;
                TokenState tokenState = (TokenState) receiver;
                tokenState.token = token;
                tokenState.hasToken = true;
                return;
            case 10:
                e = (Throwable) value;
                ErrorRelayHolder.forward(receiver, e);
                return;
            case 11:
                // A null token throws in requireNonNull before the subject or storage is touched.
                String pushToken = (String) value;
                HuaweiPushService service = (HuaweiPushService) receiver;
                PushTokenHandler tokenHandler = (PushTokenHandler) service.tokenHandler.getValue();
                Objects.requireNonNull(pushToken);
                PushTokenManager tokenManager = (PushTokenManager) tokenHandler;
                NotificationTokenData data = new NotificationTokenData(NotificationServicesType.HUAWEI_SERVICES, pushToken);
                NotificationTokenRepository repository = tokenManager.tokenRepository;
                // The subject hears about the token before storage saves it, so its subscribers
                // run first.
                repository.tokenSubject.onNext(data);
                repository.storage.setNotificationTokenData(data);
                return;
            case 14:
                // value is ignored; each accepted event posts the same formatted warning snackbar.
                AppUsageMonitor usageMonitor = (AppUsageMonitor) receiver;
                SnackbarManager snackbarManager = usageMonitor.snackbarManager;
                SpannableStringBuilder warningText = usageMonitor.strings.getFormattedString("label_app_usage_warning", new Object[0]);
                SnackbarInfo warningSnackbar = new SnackbarInfo(0, warningText, null, null, 123);
                snackbarManager.events.onNext(warningSnackbar);
                return;
            case 15:
                e = (Throwable) value;
                ActivationPresenter activationPresenter = (ActivationPresenter) receiver;
                AnalyticsTracker analytics = activationPresenter.analytics;
                // The analytics event and the log entry are recorded before the view is touched,
                // so both happen even if the error display fails.
                analytics.logEvent(null, "Registration_AccountValidationFailed");
                Logs.tree.e(e);
                ActivationView activationView = (ActivationView) activationPresenter.getView();
                String message = e.getMessage();
                ((BaseBindingActivity) activationView).showErrorMessage(message);
                ((UserActivationActivity) (ActivationView) activationPresenter.getView()).hideLoading();
                return;
            case 16:
                ActivationUiState activationState = (ActivationUiState) value;
                BaseBindingActivity activity = (UserActivationActivity) (ActivationView) receiver;
                UserActivationBinding binding = (UserActivationBinding) activity.getBinding();
                binding.titleView.setText(activationState.title);
                return;
            case 17:
                PanelUiState panelState = (PanelUiState) value;
                PanelView panelView = (PanelView) receiver;
                ((BaseMviController) panelView).renderState(panelState);
                return;
            case 26:
                CancelConfirmUiState cancelState = (CancelConfirmUiState) value;
                CancelConfirmDialog cancelDialog = (CancelConfirmDialog) receiver;
                ((BaseMviController) cancelDialog).renderState(cancelState);
                return;
            case 27:
                ResponsibleGamblingUiState gamblingState = (ResponsibleGamblingUiState) value;
                ResponsibleGamblingFragment gamblingFragment = (ResponsibleGamblingFragment) receiver;
                ((BaseMviController) gamblingFragment).renderState(gamblingState);
                return;
            default:
                SheetUiState sheetState = (SheetUiState) value;
                SheetView sheetView = (SheetView) receiver;
                ((BaseSheetController) sheetView).renderState(sheetState);
                return;
        }
    }

    /**
     * Switches on kind like accept; kinds 13 and 18 have their own cases and every other kind is
     * treated as a payment methods presenter.
     */
    @Override // reactive.Mapper
    public Object apply(Object value) {
        Object receiver = this.target;
        switch (this.kind) {
            case 13:
                // value is a pair of device id and request body.
                Pair<String, NotificationPostBody> pair = (Pair) value;
                String deviceId = pair.getFirst();
                NotificationPostBody body = pair.getSecond();
                NotificationsApiClient apiClient = ((TokenSyncInteractor) receiver).apiClient;
                Single<Object> apiSource = apiClient.getApi();
                PostTokenMapper postToken = new PostTokenMapper(deviceId, apiClient, body);
                // Nothing is posted until the returned Completable is subscribed; it first
                // resolves the API from getApi, then hands it to PostTokenMapper with the id and
                // body.
                return new SingleFlatMapCompletable<>(apiSource, postToken);
            case 18:
                ValueTriple triple = (ValueTriple) value;
                GameData game = (GameData) triple.first;
                GameConfig config = (GameConfig) triple.second;
                // triple.third may be any Number; intValue truncates, so 2.9 becomes position 2.
                int position = ((Number) triple.third).intValue();
                GameInteractor interactor = ((GamePresenter) receiver).interactor;
                GameInput input = new GameInput(game, config, position);
                Long id = game.id;
                // A game with no id is passed on with a null id string instead of failing.
                String gameIdOriginal = id != null ? id.toString() : null;
                NumberFormat numberFormat = config.numberFormat;
                Double odds = game.odds;
                String sportId = config.sportId;
                String name = game.name;
                GameMapperInput mapperInput = new GameMapperInput(gameIdOriginal, name, position, numberFormat, odds, sportId);
                GameViewModel viewModel = interactor.mapper.map(mapperInput);
                return new GameResult(new GameUiModel(viewModel));
            default:
                PaymentMethodsPresenter paymentPresenter = (PaymentMethodsPresenter) receiver;
                return paymentPresenter.methodsLoader.load();
        }
    }

    /** Closes every idle pooled connection and stops cleanup once the pool is empty. */
    public void evictAll() {
        // Closes only idle connections; ones with active calls stay in the pool and stay usable.
        SocketPool pool = (SocketPool) this.target;
        // A ConcurrentLinkedQueue iterator tolerates concurrent changes and supports remove, so
        // the loop needs no lock on the pool.
        Iterator iterator = ((ConcurrentLinkedQueue) pool.connections).iterator();
        while (iterator.hasNext()) {
            PooledConnection connection = (PooledConnection) iterator.next();
            Socket socket;
            // Idleness is checked and the connection retired under its own lock, so no call can
            // attach between the check and noNewExchanges being set.
            synchronized (connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove();
                    connection.noNewExchanges = true;
                    socket = connection.socket;
                    // If an idle connection has no socket, this throws after it was already
                    // removed and marked.
                    Objects.requireNonNull(socket);
                } else {
                    socket = null;
                }
            }
            // Sockets are closed outside the connection lock, so slow socket I/O never holds it.
            if (socket != null) {
                SocketUtils.closeQuietly(socket);
            }
        }
        // Cleanup work is cancelled only when nothing is left; a pool still holding busy
        // connections keeps its cleanup queue.
        if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
            ((WorkQueue) pool.cleanupQueue).cancelAll();
        }
    }

    public ByteBuffer getBuffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    public KeysetHandleView getKeysetHandle() throws GeneralSecurityException {
        // Locks on this, the same monitor as newKey and keyIdExists, so a handle never sees a key
        // list changing halfway through.
        synchronized (this) {
            KeysetData keyset = (KeysetData) ((KeysetBuilder) this.target).build();
            // An empty keyset is rejected with GeneralSecurityException instead of yielding a
            // handle with no keys.
            if (keyset.getKeyCount() <= 0) {
                throw new GeneralSecurityException("empty keyset");
            }
            return new KeysetHandleView(9, keyset);
        }
    }

    public int getPixelStride() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    public int getRowStride() {
        return ((Image.Plane) this.target).getRowStride();
    }

    public boolean keyIdExists(int keyId) {
        // Java monitors are reentrant, so newKey can call this while already holding the lock.
        synchronized (this) {
            // Linear scan over the builder's current key list; cost grows with key count, and an
            // empty list returns false.
            Iterator it = Collections.unmodifiableList(((KeysetData) ((KeysetBuilder) this.target).instance).getKeyList()).iterator();
            while (it.hasNext()) {
                if (((KeyEntry) it.next()).getKeyId() == keyId) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override // animation.FloatSpecSource
    public FloatSpec get(int index) {
        // index is ignored: the same spring spec is returned for every index.
        return (SpringFloatSpec) this.target;
    }

    @Override // delegates.ReadWriteDelegate
    public Object getValue(Object thisRef, PropertyInfo property) {
        // Reading may modify the fragment: missing arguments are replaced with an empty Bundle
        // first.
        Fragment fragment = (Fragment) this.target;
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
        Bundle arguments = fragment.getArguments();
        Objects.requireNonNull(arguments);
        // Looks up the value under the property's name, so getValue and setValue share one key per
        // property.
        Object argument = arguments.get(property.getName());
        // A missing key and a stored null both throw; a non-Integer value fails the cast below
        // with ClassCastException.
        if (argument == null) {
            throw new NullPointerException("null cannot be cast to non-null type kotlin.Int");
        }
        return (Integer) argument;
    }

    public KeyEntry newKey(KeyTemplateData template) throws GeneralSecurityException {
        synchronized (this) {
            KeyMaterial keyData = KeyRegistry.newKeyData(template);
            // Ids are redrawn until unused; since they never equal zero, a new key never gets id
            // 0.
            int keyId = nextNonZeroInt();
            while (keyIdExists(keyId)) {
                keyId = nextNonZeroInt();
            }
            OutputPrefixType type = template.getOutputPrefixType();
            // An unknown prefix type becomes TINK, so each new entry has a concrete prefix.
            if (type == OutputPrefixType.UNKNOWN_PREFIX) {
                type = OutputPrefixType.TINK;
            }
            // The entry gets the new key data, the chosen id, ENABLED status and the resolved
            // prefix type. It is only built and returned here, so keyIdExists sees its id only
            // once it is added to the keyset.
            com.google.crypto.tink.shaded.protobuf.w_2 builder = KeyEntry.newBuilder();
            builder.c();
            KeyEntry.setKeyData((KeyEntry) builder.b, keyData);
            builder.c();
            KeyEntry.setKeyId((KeyEntry) builder.b, keyId);
            builder.c();
            KeyEntry.setStatus((KeyEntry) builder.b, KeyStatusType.ENABLED);
            builder.c();
            KeyEntry.setOutputPrefixType((KeyEntry) builder.b, type);
            return (KeyEntry) builder.a();
        }
    }

    /** Stores the created delegate and runs every action that was waiting for it. */
    public void setListener(DelegateHandle delegate) {
        // The delegate is stored before queued actions run, so any action that reads it finds it
        // set.
        DeferredLifecycle lifecycle = (DeferredLifecycle) this.target;
        lifecycle.delegate = delegate;
        // Actions run in the order they were queued. If one throws, the rest stay queued and
        // savedState is kept.
        Iterator it = ((LinkedList) lifecycle.pendingActions).iterator();
        while (it.hasNext()) {
            ((PendingAction) it.next()).run();
        }
        ((LinkedList) lifecycle.pendingActions).clear();
        lifecycle.savedState = null;
    }

    /**
     * Returns false without changing anything when the text is empty or no layout exists yet.
     */
    public boolean extendSelection(long position, SelectionMode mode) {
        TextFieldSelectionManager manager = (TextFieldSelectionManager) this.target;
        if (manager.getValue().annotatedString.text.length() == 0) {
            return false;
        }
        TextFieldStateHolder state = manager.state;
        if (state != null && state.getLayoutResult() != null) {
            // Unlike startSelection, this neither moves focus nor resets the drag start; it
            // updates the selection from the given position with the fourth argument false.
            TextFieldSelectionManager.updateSelection(manager, manager.getValue(), position, false, false, mode, false);
            return true;
        }
        return false;
    }

    /**
     * Ending a selection needs no work here; whatever startSelection and extendSelection set stays
     * as it is.
     */
    public void finishSelection() {}

    public boolean startSelection(long position, SelectionMode mode) {
        TextFieldSelectionManager manager = (TextFieldSelectionManager) this.target;
        if (manager.getValue().annotatedString.text.length() == 0) {
            return false;
        }
        TextFieldStateHolder state = manager.state;
        if (state != null && state.getLayoutResult() != null) {
            FocusHandle focus = manager.focusRequester;
            if (focus != null) {
                focus.requestFocus();
            }
            // The drag start is recorded and dragBeginOffsetInText reset to -1 before
            // updateSelection, which is passed this same stored position.
            manager.dragBeginPosition = position;
            manager.dragBeginOffsetInText = -1;
            manager.setHandlesShown(true);
            TextFieldSelectionManager.updateSelection(manager, manager.getValue(), manager.dragBeginPosition, true, false, mode, false);
            return true;
        }
        return false;
    }

    @Override // delegates.ReadWriteDelegate
    public void setValue(Object thisRef, PropertyInfo property, Object value) {
        // Like getValue, creates an empty Bundle when the fragment has none, so the write always
        // has a target.
        Fragment fragment = (Fragment) this.target;
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
        Bundle arguments = fragment.getArguments();
        Objects.requireNonNull(arguments);
        Pair[] pairs = new Pair[1];
        String name = property.getName();
        pairs[0] = new Pair<>(name, value);
        // putAll merges a one-entry bundle, so only this property's key is replaced and other
        // arguments stay.
        arguments.putAll(BundleKt.bundleOf(pairs));
    }

    @Override // tasks.TaskContinuation
    public PendingTask then(Object result) {
        CameraCapabilities options = (CameraCapabilities) result;
        // A null result throws here, so the continuation fails instead of reporting a camera open
        // without options.
        if (options == null) {
            throw new RuntimeException("Null options!");
        }
        CameraCallbacks callbacks = ((CameraEngine) this.target).callbacks;
        Object[] logArgs = {"dispatchOnCameraOpened", options};
        ((CameraLog) callbacks.logger).log(1, logArgs);
        ((CameraView) callbacks.view).i.post(new CameraRunnable(callbacks, options, false, 11));
        // Returns an already completed task right after posting the runnable, so callers do not
        // wait for it to run.
        return TaskResults.completed(null);
    }

    @Override // inject.InstanceProvider
    public Object provide() {
        // Delegates to the wrapped provider and refuses to return null, throwing
        // NullPointerException instead.
        AppUpdateManager manager = (AppUpdateManager) ((InstanceProvider) this.target).provide();
        if (manager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return manager;
    }

    public ActionDispatcher(WorkDatabase workDatabase) {
        // Kind 12 has no case in accept or apply, so calling those on this instance uses the
        // default branches.
        this.kind = 12;
        this.target = workDatabase;
    }

    public ActionDispatcher(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.kind = 5;
        // Builds a new SocketPool on the default work runner with the given idle limit and
        // keep-alive; evictAll is the method that works with it.
        this.target = new SocketPool(WorkRunner.DEFAULT, maxIdleConnections, keepAliveDuration, timeUnit);
    }

    public ActionDispatcher(float dampingRatio, float stiffness) {
        this.kind = 6;
        // The spring spec is built once, so get returns this same instance on every call.
        this.target = new SpringFloatSpec(dampingRatio, stiffness, 0.01F);
    }

    /**
     * No check ties kind to target; mismatches surface only as cast failures when a method runs.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
