package app.update;

/** Download listener of the manager: kind 0 shows the progress in the update state. */
public final class LoadGuideFile implements DownloadListener {

    public final UpdateManager manager;
    public final int kind;

    public LoadGuideFile(UpdateManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onProgress(int percent) {
        if (this.kind == 0) {
            this.manager.updateState(new StateAction(StateAction.PROGRESS, percent));
        }
    }

    @Override
    public final void onFailure() {
        this.manager.logger.log("download interrompido");
    }
}
