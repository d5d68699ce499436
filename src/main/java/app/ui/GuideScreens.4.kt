package app.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Host: mede o conteúdo com a política de layout compartilhada. */
@Composable fun ViewModelHost(modifier: Modifier, content: @Composable () -> Unit) {
    // remember keeps one HostMeasurePolicy across recompositions, so Layout is handed the same
    // policy object every time.
    val measurePolicy = remember { HostMeasurePolicy() }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

/** Spinner "tvspin": rotação contínua; fica parado com movimento reduzido. */
@Composable fun TvSpinner(
    size: Int = 26,
) {
    // The transition keeps running under reduced motion; only the rotation applied below is forced
    // to 0.
    val transition = rememberInfiniteTransition(label = "tvspin")
    val rot by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(900, easing = LinearEasing)),
        label = "tvspinDeg",
    )
    // Sizes in this file are halved before becoming dp: the default 26 gives a 13dp canvas.
    Canvas(
        Modifier.size((size / 2f).dp).rotate(if (LocalReduceMotion.current) 0f else rot),
    ) {
        // A 270° sweep leaves a 90° gap so the turning is visible. Stroke is a tenth of the
        // smaller side: 13dp gives 1.3dp.
        drawArc(
            color = Color.White,
            startAngle = 0f,
            sweepAngle = 270f,
            useCenter = false,
            style = Stroke(width = this.size.minDimension / 10f),
        )
    }
}

/* ─── Splash de abertura ──────────────────────── */
@Composable fun SplashScreen(app: AuthViewModel) {
    // Keyed on Unit, so startup runs once each time the splash enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { app.runStartup() }
    val onDismiss = { app.concludesStartup() }
    GuideCardUi.Card(app, ItemKind.Splash("splash", onClick = onDismiss)) {
        TvSpinner()
    }
}

/* ─── Modal de atualização ────── */
@Composable fun UpdatePrompt(app: AuthViewModel) {
    // A null state means no modal, and nothing is drawn.
    val modal = app.closingState.value ?: return
    // Only these two state types produce a dialog; any other value renders nothing. Both share one
    // id and focus group, so switching between them keeps the same dialog identity.
    when (modal) {
        // Atualização opcional: [Atualizar, Agora não].
        is PromptState -> GuideCardUi.Dialog(
            kind = "system_update",
            title = GuideUtils.format(modal.app().info),
            body = modal.app().items.joinToString("\n", transform = ComposeUtils::txt),
            actions = listOf(
                DialogButton("yes", "Atualizar", primary = true),
                DialogButton("no", "Agora não"),
            ),
            onPick = { key ->
                when (key) {
                    "yes" -> app.doUpdate()
                    "no" -> app.queueReconsider()
                }
            },
            onDismiss = { app.queueReconsider() },
            id = "update-dialog",
            focusGroup = "upd",
        )

        // Update obrigatório: só a opção de continuar.
        is ClosingState -> GuideCardUi.Dialog(
            kind = "system_update",
            title = "Atualizar agora",
            body = GuideUtils.describe(modal.app().info, app.installedVersion()),
            actions = listOf(DialogButton("go", "Continuar", primary = true)),
            onPick = { key -> if (key == "go") app.openGuard() },
            onDismiss = { app.openGuard() },
            id = "update-dialog",
            focusGroup = "upd",
        )
    }
}

/* ─── Player: controles sobre o vídeo. Título no topo; timeline e botões embaixo. ── */
@Composable fun BoxScope.PlayerControls(
    vod: MediaInfo,
    pl: VodState,
    scrub: ScrubState,
    onTimeline: () -> Unit,
    onSeekBy: (Double) -> Unit,
    onTogglePause: () -> Unit,
    onAudio: () -> Unit,
    onRatio: () -> Unit,
    ratio: String,
    onEpisodes: () -> Unit,
    onNextEpisode: () -> Unit,
) {
    val fonts = LocalFonts.current
    val formats = LocalFormats.current
    // Enquanto a timeline é arrastada, mostra a posição escolhida no lugar da atual.
    val scrubTo = scrub.target()
    // copy replaces only the position, so pause state and next episode still come from pl while
    // dragging.
    val shown = if (scrubTo != null) pl.copy(position = scrubTo) else pl

    // Top shade, 260 / 2 = 130dp tall, fading from 80% black to clear behind the title.
    Box(
        Modifier.fillMaxWidth().height((260 / 2f).dp)
            .background(Brush.verticalGradient(listOf(cssColor("rgba(0,0,0,0.8)"), Color.Transparent))),
    )
    // 48dp horizontal and 27dp vertical, shared by the title block and the bottom controls.
    val padX = (96 / 2f).dp
    val padY = (54 / 2f).dp
    Column(
        Modifier.padding(horizontal = padX, vertical = padY),
        verticalArrangement = Arrangement.spacedBy((6 / 2f).dp),
    ) {
        Text(vod.title, color = Color.White, maxLines = 1, style = fonts.heading(50))
        Text(
            vod.subtitle(),
            color = cssColor("#d8d5d0"),
            maxLines = 1,
            style = fonts.body(25, FontWeight.SemiBold),
        )
    }
    val scrim = cssColor("rgba(0,0,0,0.92)")
    // A 190dp bottom scrim, clear at the top and reaching full 0.92 alpha at 60% (114dp), then
    // flat to the bottom edge.
    Box(
        Modifier.align(Alignment.BottomCenter).fillMaxWidth().height((380 / 2f).dp)
            .background(Brush.verticalGradient(0f to Color.Transparent, 0.6f to scrim, 1f to scrim)),
    )
    Column(
        Modifier.align(Alignment.BottomCenter).fillMaxWidth()
            .padding(start = padX, end = padX, bottom = padY),
        verticalArrangement = Arrangement.spacedBy((26 / 2f).dp),
    ) {
        // timeline
        GuideKeys.panel(
            "pl:tl",
            Kind.Panel,
            modifier = Modifier.fillMaxWidth().height((40 / 2f).dp),
            style = LocalTheme.current.panelStyle,
            label = "Linha do tempo. ${formatClock(shown.position)} de ${formatClock(shown.duration)}. " +
                "Setas para os lados avançam ou voltam.",
            onClick = onTimeline,
            contentAlignment = Alignment.Center,
        ) {
            Timeline(shown, fonts, formats)
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Seeks are relative, in seconds: -10.0 back, 10.0 forward.
            GuideCardUi.ActionButton(
                id = "pl:rw",
                onClick = { onSeekBy(-10.0) },
                tone = ButtonTone.OnVideo,
                icon = "replay_10",
                size = 68,
                iconSize = 36,
                tint = Color.White,
                focusGroup = "vb",
                description = "Voltar 10 segundos",
            )
            // Icon and description follow the pause state, showing the action a press would take.
            GuideCardUi.ActionButton(
                id = "pl:pp",
                onClick = onTogglePause,
                tone = ButtonTone.OnVideo,
                icon = if (shown.paused) "play_arrow" else "pause",
                size = 68,
                iconSize = 40,
                tint = Color.White,
                focusGroup = "vb",
                description = if (shown.paused) "Continuar" else "Pausar",
            )
            GuideCardUi.ActionButton(
                id = "pl:ff",
                onClick = { onSeekBy(10.0) },
                tone = ButtonTone.OnVideo,
                icon = "forward_10",
                size = 68,
                iconSize = 36,
                tint = Color.White,
                focusGroup = "vb",
                description = "Avançar 10 segundos",
            )
            // The weighted spacer pushes every following button to the right edge of the row.
            Spacer(Modifier.weight(1f))
            // O rótulo visível das legendas só aparece com o botão em foco.
            val tracksLabel = if (LocalGuideFocus.current.focusedId() == "pl:tracks") "Legendas e áudio" else null
            val labelWeight = FontWeight.ExtraBold
            GuideCardUi.ActionButton(
                id = "pl:tracks",
                label = tracksLabel,
                onClick = onAudio,
                tone = ButtonTone.OnVideo,
                icon = "subtitles",
                size = 68,
                labelSize = 24,
                labelWeight = labelWeight,
                iconSize = 32,
                padStart = 28,
                padEnd = 28,
                gap = 10,
                tint = Color.White,
                focusGroup = "vb",
                description = "Legendas e áudio",
            )
            GuideCardUi.ActionButton(
                id = "pl:aspect",
                label = "Proporção",
                onClick = onRatio,
                tone = ButtonTone.OnVideo,
                icon = "aspect_ratio",
                size = 68,
                labelSize = 24,
                labelWeight = labelWeight,
                iconSize = 32,
                padStart = 28,
                padEnd = 28,
                gap = 10,
                tint = Color.White,
                focusGroup = "vb",
                description = "Proporção: $ratio",
            )
            // Only series with episodes get this button. It passes no description, leaving only
            // its label.
            if (vod is SeriesInfo && vod.hasEpisodes()) {
                GuideCardUi.ActionButton(
                    id = "pl:eps",
                    label = "Episódios",
                    onClick = onEpisodes,
                    tone = ButtonTone.OnVideo,
                    icon = "list",
                    size = 68,
                    labelSize = 24,
                    labelWeight = labelWeight,
                    iconSize = 32,
                    padStart = 28,
                    padEnd = 28,
                    gap = 10,
                    tint = Color.White,
                    focusGroup = "vb",
                )
            }
            // Shown only when a next episode is set; the value comes from pl, since copy leaves it
            // unchanged.
            if (shown.nextEpisode != null) {
                GuideCardUi.ActionButton(
                    id = "pl:next",
                    label = "Próximo episódio",
                    onClick = onNextEpisode,
                    tone = ButtonTone.OnVideo,
                    icon = "skip_next",
                    size = 68,
                    labelSize = 24,
                    labelWeight = labelWeight,
                    iconSize = 32,
                    padStart = 28,
                    padEnd = 28,
                    gap = 10,
                    tint = Color.White,
                    focusGroup = "vb",
                )
            }
        }
    }
}
