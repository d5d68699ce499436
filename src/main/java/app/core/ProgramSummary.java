package app.core;

/**
 * What an image load hands its callback for one key: the fetched image, which the loader's
 * imageFactory turns into a bitmap of the asked size. The callback only passes it on.
 */
public final class ProgramSummary {
}
