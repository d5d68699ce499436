package app.channels;

/** modo do quadro: no preview ou em tela cheia */
public enum PreviewMode {
    ShowInPreview,
    FullScreen
}
