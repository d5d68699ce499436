package app.pin;

/** Where the app's exit stands: the prompt shown (PromptState) or closing (ClosingState). */
public interface ExitState {
}
