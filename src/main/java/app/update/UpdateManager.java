package app.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Motor de atualização: confere o manifesto do canal, baixa a versão mais nova (tamanho e
 * SHA-256 conferidos), guarda o arquivo e o entrega ao PackageInstaller. All its coroutines run
 * one at a time on a single IO lane; the suspend steps (checkFranchise, fallBackToApk,
 * retryInstall) do their blocking work there and complete without suspending.
 */
public final class UpdateManager {

    /** A check on user input runs at most this often. */
    public static final long CHECK_INTERVAL_MS = 6L * 60 * 60 * 1000;

    public final Context context;
    public final UpdateConfig config;
    public final UpdateChannel channel;
    public final UpdateStateHolder installer;
    public final UpdateStore store;
    public final UpdateDownloader downloader;
    public final ApkVerifier verifier;
    public final PortMapper packageInstaller;
    public final UpdateLog logger = new UpdateLog("Update");
    public final TimeSource timeSource;
    public final Function0 clock;
    public final CoroutineScope scope;
    public final MutableStateFlow stateFlow;
    public final AtomicBoolean sessionInProgress = new AtomicBoolean();
    /** True while a check runs; the settings page shows the check button only when false. */
    public final d8.a_2 loadingFlow;

    public volatile boolean enabled;
    public volatile boolean paused;
    public volatile boolean confirmationSent;
    public volatile boolean awaitingConfirm;
    public volatile boolean profileRejected;
    public volatile long lastInteractionTime;
    public volatile long lastCheckTime;
    public volatile long lastFailedVersion;
    public volatile int sessionId = -1;
    public volatile Job job;
    /** Called (Function0 or Runnable) whenever the state changes; set by the view model. */
    public volatile Object onStatus;
    /** Called when a download would run on a metered network; set by the view model. */
    public volatile Object onMobile;

    public UpdateManager(Context context, UpdateConfig config, UpdateChannel channel, UpdateStateHolder installer, File downloadDir) {
        this.context = context;
        this.config = config;
        this.channel = channel;
        this.installer = installer;
        this.store = new UpdateStore(config.handler);
        this.downloader = new UpdateDownloader(new AppDownloader(downloadDir, null));
        this.verifier = new ApkVerifier(context);
        this.packageInstaller = new PortMapper(context);
        this.clock = config.clock;
        this.timeSource = () -> this.clock.invoke();
        CoroutineDispatcher lane = Dispatchers.getIO().limitedParallelism(1);
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(lane));
        this.stateFlow = StateFlowKt.MutableStateFlow(new UpdateState(installedApp(), channel.channel, null, 0L,
                UpdateIdle.INSTANCE, installer.isAutoUpdate(), false, null, false));
        this.loadingFlow = () -> {
            Job current = this.job;
            return Boolean.valueOf(current != null && current.isActive());
        };
    }

    public final UpdateState getState() {
        return (UpdateState) this.stateFlow.getValue();
    }

    public final UpdateStatus status() {
        return getState().status;
    }

    /** Applies fn to the state atomically, then tells onStatus. */
    public final void updateState(Function1 fn) {
        while (true) {
            Object old = this.stateFlow.getValue();
            if (this.stateFlow.compareAndSet(old, fn.invoke(old))) {
                break;
            }
        }
        notifyStatus();
    }

    public final void notifyStatus() {
        Object listener = this.onStatus;
        if (listener instanceof Function0) {
            ((Function0) listener).invoke();
        } else if (listener instanceof Runnable) {
            ((Runnable) listener).run();
        }
    }

    public final Job launchJob(Function2 block) {
        return BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public final void enqueue(Function2 block) {
        launchJob(block);
    }

    public final void submit(Function2 block) {
        launchJob(block);
    }

    /** Starts a check when the last one is older than CHECK_INTERVAL_MS, else re-evaluates. */
    public final void restartCheck() {
        Job current = this.job;
        if (current != null && current.isActive()) {
            return;
        }
        this.job = launchJob(new ServiceTimerLambda(this, null, 0));
    }

    public final boolean checkDue() {
        long checkedAt = getState().checkedAt;
        long now = ((Number) this.clock.invoke()).longValue();
        return checkedAt == 0L || now - checkedAt >= CHECK_INTERVAL_MS;
    }

    public final long installedCode() {
        InstalledApp app = installedApp();
        return app != null ? app.code : 0L;
    }

    public final InstalledApp installedApp() {
        try {
            PackageInfo info = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            long code = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
            return new InstalledApp(info.packageName, info.versionName != null ? info.versionName : "", code, info.lastUpdateTime);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The whole check, blocking: manifest, offer, download, install. Returns the last result
     * reached: an UpdateResult when nothing is offered, a DownloadResult when the download did not
     * end in a file (or the file waits for the user), or the installer's session id.
     */
    public final Object runCheck(boolean manual) {
        this.lastCheckTime = ((Number) this.clock.invoke()).longValue();
        updateState(new UpdateStateMapper(1));
        UpdateResult result = (UpdateResult) checkFranchise(manual, null);
        this.logger.log("verificação: " + result);
        if (result instanceof PendingResult) {
            UpdateApp app = ((PendingResult) result).app;
            updateState(new StateAction(StateAction.OFFER, app, this.lastCheckTime));
            return fallBackToApk(0, app, null, this.installer.isAutoUpdate(), manual ? "manual" : "auto",
                    new LoadGuideFile(this, 0), manual, null);
        }
        if (result == UpToDate.INSTANCE) {
            updateState(new StateAction(StateAction.UP_TO_DATE, Long.valueOf(this.lastCheckTime)));
        } else {
            updateState(new StateAction(StateAction.MESSAGE, result == NoConnection.INSTANCE
                    ? "Sem conexão com a loja" : "Não foi possível conferir atualizações", this.lastCheckTime));
        }
        return result;
    }

    /**
     * Loads the manifest (franchise URL first, then the channel's own) and picks the newest app
     * of this package above the installed version that this SDK can run. A version that failed to
     * install is offered again only to a manual check.
     */
    public final Object checkFranchise(boolean manual, Continuation continuation) {
        UpdateCheck check = this.store.load(this.config.clock, this.channel);
        if (check.manifest == null && this.channel.franchiseUrl != null) {
            check = this.store.load(this.config.clock, UpdateChannel.withoutFranchiseUrl(this.channel));
        }
        if (check.manifest == null) {
            return check.failure;
        }
        long installed = installedCode();
        UpdateApp best = null;
        for (Object item : (List) check.manifest.apps) {
            UpdateApp app = (UpdateApp) item;
            if (!app.packageName.equals(this.context.getPackageName()) || app.versionCode <= installed
                    || app.minSdk > Build.VERSION.SDK_INT || (!manual && app.versionCode == this.lastFailedVersion)) {
                continue;
            }
            if (best == null || app.versionCode > best.versionCode) {
                best = app;
            }
        }
        return best == null ? UpToDate.INSTANCE : new PendingResult(best);
    }

    /**
     * Reuses the file downloaded before when it is this version with this SHA-256, else
     * downloads. A failed download sets the message the update page shows and is returned. With
     * auto or force the file goes on to the installer; otherwise it waits (DownloadSuccess).
     */
    public final Object fallBackToApk(int attempt, UpdateApp app, File file, boolean auto, String label, DownloadListener listener, boolean force, Continuation continuation) {
        FileSource saved = this.installer.getDownloadedInfo();
        File apk = file;
        if (apk == null && saved != null && saved.code == app.versionCode && saved.sha256.equals(app.sha256)
                && new File(saved.path).isFile()) {
            apk = new File(saved.path);
        }
        if (apk == null) {
            DownloadResult result = this.downloader.download(app, listener);
            this.logger.log("download (" + label + "): " + result);
            if (!(result instanceof DownloadSuccess)) {
                boolean offline = result == DownloadOffline.INSTANCE
                        || (result instanceof DownloadFailure && ((DownloadFailure) result).reason.equals("io"));
                updateState(new StateAction(StateAction.MESSAGE, offline ? "Sem conexão com a loja" : "O arquivo baixado não confere"));
                return result;
            }
            apk = ((DownloadSuccess) result).file;
            this.installer.setDownloaded(new FileSource(app.versionCode, apk.getPath(), app.sha256, null));
        }
        updateState(new StateAction(StateAction.READY));
        if (!auto && !force) {
            return new DownloadSuccess(apk);
        }
        return retryInstall(attempt, app, apk, auto && !force, null, continuation);
    }

    /**
     * Hands file to the package installer; one more try when the session cannot be written. The
     * outcome arrives later through ReceiverHub. Returns the session id, or an InstallFailure.
     */
    public final Object retryInstall(int attempt, UpdateApp app, File file, boolean silent, File tempFile, Continuation continuation) {
        if (!this.sessionInProgress.compareAndSet(false, true)) {
            return Integer.valueOf(this.sessionId);
        }
        try {
            this.sessionId = this.packageInstaller.install(file, silent, outcome -> {
                onInstallOutcome(app, (InstallOutcome) outcome);
                return Unit.INSTANCE;
            });
            this.installer.setPendingUserAction(!silent);
            this.logger.log("instalação: sessão " + this.sessionId);
            return Integer.valueOf(this.sessionId);
        } catch (IOException | RuntimeException e) {
            this.sessionInProgress.set(false);
            this.logger.log("falha: ".concat(e.getClass().getSimpleName()));
            if (attempt < 1) {
                return retryInstall(attempt + 1, app, file, silent, tempFile, continuation);
            }
            updateState(new StateAction(StateAction.MESSAGE, "Não foi possível instalar"));
            return new InstallFailure(e.toString(), false);
        }
    }

    /** What the installer said about the session of app. */
    public final void onInstallOutcome(UpdateApp app, InstallOutcome outcome) {
        this.logger.log("instalador: " + outcome);
        if (outcome instanceof InstallConfirmation) {
            this.confirmationSent = true;
            Intent intent = ((InstallConfirmation) outcome).intent;
            try {
                this.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (RuntimeException e) {
                this.logger.log("falha: ".concat(e.getClass().getSimpleName()));
            }
            return;
        }
        this.sessionInProgress.set(false);
        this.sessionId = -1;
        this.confirmationSent = false;
        this.awaitingConfirm = false;
        this.installer.setPendingUserAction(false);
        if (outcome == InstallSuccess.INSTANCE) {
            FileSource saved = this.installer.getDownloadedInfo();
            if (saved != null) {
                new File(saved.path).delete();
            }
            this.installer.setDownloaded(null);
            updateState(new StateAction(StateAction.INSTALLED));
        } else {
            InstallFailure failure = (InstallFailure) outcome;
            this.profileRejected = failure.aborted;
            this.lastFailedVersion = app.versionCode;
            updateState(new StateAction(StateAction.MESSAGE, "A instalação não foi concluída"));
        }
    }

    /** Drops the session waiting for the user. */
    public final void resetSession() {
        int id = this.sessionId;
        if (id >= 0) {
            this.packageInstaller.abandon(id);
        }
        this.sessionId = -1;
        this.sessionInProgress.set(false);
        this.confirmationSent = false;
        this.awaitingConfirm = false;
    }

    /**
     * Installs the ready file on its own when auto-update is on, the app is in front (enabled),
     * nobody is watching (not paused) and no session is running.
     */
    public final void evaluateState() {
        UpdateState state = getState();
        if (this.enabled && !this.paused && state.ready && state.update != null && this.installer.isAutoUpdate()
                && !this.sessionInProgress.get() && state.update.versionCode != this.lastFailedVersion) {
            FileSource saved = this.installer.getDownloadedInfo();
            if (saved != null && saved.code == state.update.versionCode && new File(saved.path).isFile()) {
                retryInstall(0, state.update, new File(saved.path), true, null, null);
            }
        }
        notifyStatus();
    }
}
