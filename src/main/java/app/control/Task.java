package app.control;

/** One queued task of a controller: running it runs the controller's task of that kind. */
public final class Task implements Runnable {
    public final Controller controller;
    public final int kind;

    public Task(Controller controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.run(kind);
    }
}
