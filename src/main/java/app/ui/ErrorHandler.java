package app.ui;

/** Receives an error raised while running a task (LambdaDispatcher kind 3 hands the Throwable on). */
public interface ErrorHandler {
    void handle(Throwable error);
}
