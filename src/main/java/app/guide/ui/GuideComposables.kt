package app.guide.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.animation.AnimatedFloat
import app.guide.Channel
import app.guide.Program2
import app.guide.QualityOption
import app.focus.LocalFocusEngine
import app.keyboard.ButtonStyle
import java.util.Locale
import app.ui.composeIn

/** The guide's and player's small composables and colours; Java calls them as statics. */
object GuideComposables {
    // Colours as Compose packs them (ARGB in the upper 32 bits, sRGB), so Java reads them as longs.
    const val primaryTextColor: Long = 0xFFFFFFFFL shl 32
    const val SECONDARY_TEXT: Long = 0xFFC8C8C8L shl 32
    const val MUTED_TEXT: Long = 0xFF8C8C8CL shl 32
    const val kickerColor: Long = 0xFFB0B8C8L shl 32
    // White at 12, 17, 18, 20, 80 and 92 percent opacity.
    const val translucentColor12: Long = 0x1FFFFFFFL shl 32
    const val translucentColor17: Long = 0x2BFFFFFFL shl 32
    const val translucentColor18: Long = 0x2EFFFFFFL shl 32
    const val translucentColor20: Long = 0x33FFFFFFL shl 32
    const val translucentColor80: Long = 0xCCFFFFFFL shl 32
    const val translucentColor92: Long = 0xEBFFFFFFL shl 32

    private const val ACCENT: Long = 0xFF3D8BFFL shl 32
    private const val LIVE_RED: Long = 0xFFE53935L shl 32
    private const val PANEL: Long = 0xE6101418L shl 32

    /** The Compose colour of a packed value above. */
    private fun tone(packed: Long): Color = Color(packed.toULong())

    /** Minutes of the day as hh:mm; -30 reads "23:30" and 1500 reads "01:00". */
    private fun clock(minutes: Int): String {
        val m = ((minutes % 1440) + 1440) % 1440
        return String.format(Locale.ROOT, "%02d:%02d", m / 60, m % 60)
    }

    /** A focusable, clickable surface: highlighted while focused, OK/Enter runs onClick. */
    @Composable
    private fun FocusSurface(
        tag: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        description: String? = null,
        background: Long = translucentColor12,
        content: @Composable () -> Unit,
    ) {
        var focused by remember { mutableStateOf(false) }
        val shape = RoundedCornerShape(8.dp)
        Box(
            modifier
                .testTag(tag)
                .onFocusChanged { focused = it.isFocused }
                .semantics { if (description != null) contentDescription = description }
                .background(tone(if (selected) translucentColor20 else background), shape)
                .border(2.dp, if (focused) tone(primaryTextColor) else Color.Transparent, shape)
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }

    @JvmStatic
    @Composable
    fun CaptionText(text: String) {
        Text(text, color = tone(SECONDARY_TEXT), fontSize = 14.sp, maxLines = 2)
    }

    @JvmStatic
    @Composable
    fun HintText(text: String) {
        Text(text, color = tone(MUTED_TEXT), fontSize = 12.sp, maxLines = 1)
    }

    /** The channel's title and a line under it, at the top left of the player. */
    @JvmStatic
    @Composable
    fun BoxScope.ChannelHeader(title: String, subtitle: String) {
        Column(Modifier.align(Alignment.TopStart).padding(24.dp)) {
            Text(title, color = tone(primaryTextColor), fontSize = 28.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            Text(subtitle, color = tone(SECONDARY_TEXT), fontSize = 18.sp, maxLines = 1)
        }
    }

    /** One programme of a schedule: its time and title; OK opens it, the play key plays it. */
    @JvmStatic
    @Composable
    fun TimelineEntry(program: Program2, onOpen: () -> Any?, onPlay: () -> Any?) {
        FocusSurface(
            "tl:" + program.id,
            { onOpen() },
            Modifier.fillMaxWidth().onKeyEvent {
                if (it.type == KeyEventType.KeyUp && (it.key == Key.MediaPlay || it.key == Key.MediaPlayPause)) {
                    onPlay()
                    true
                } else {
                    false
                }
            },
            description = program.title + ", " + clock(program.start) + " a " + clock(program.end),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(clock(program.start), color = tone(SECONDARY_TEXT), fontSize = 16.sp)
                Text(program.title, color = tone(primaryTextColor), fontSize = 18.sp, maxLines = 1)
                if (program.replay) {
                    Text("Replay", color = tone(kickerColor), fontSize = 12.sp)
                }
            }
        }
    }

    /** The timeline bar: the watched part up to the position, the rest translucent. */
    @JvmStatic
    @Composable
    fun TimelineSection(state: TimelineState, modifier: Modifier) {
        Box(modifier.height(6.dp).background(tone(translucentColor20), RoundedCornerShape(3.dp))) {
            Box(
                Modifier.fillMaxWidth(state.position.coerceIn(0f, 1f)).fillMaxHeight()
                    .background(tone(primaryTextColor), RoundedCornerShape(3.dp)),
            )
        }
    }

    /** A bar whose span from start to end (fractions of its width) is filled. */
    @JvmStatic
    @Composable
    fun SliderTrack(start: Float, end: Float, modifier: Modifier) {
        val from = start.coerceIn(0f, 1f)
        val to = end.coerceIn(from, 1f)
        Box(modifier.height(6.dp).background(tone(translucentColor20), RoundedCornerShape(3.dp))) {
            Row(Modifier.fillMaxSize()) {
                if (from > 0f) {
                    Box(Modifier.weight(from).fillMaxHeight())
                }
                if (to > from) {
                    Box(Modifier.weight(to - from).fillMaxHeight().background(tone(primaryTextColor), RoundedCornerShape(3.dp)))
                }
                if (to < 1f) {
                    Box(Modifier.weight(1f - to).fillMaxHeight())
                }
            }
        }
    }

    /** A thin vertical marker x dp from the left edge of the box (the playback point, the seek cursor). */
    @JvmStatic
    @Composable
    fun BoxScope.TagBadge(x: Float, color: Long, tag: String) {
        Box(
            Modifier.align(Alignment.CenterStart).offset(x = x.dp).testTag(tag)
                .width(2.dp).height(16.dp).background(tone(color)),
        )
    }

    /** A small label over the bar, placed at position (0 left, 1 right). */
    @JvmStatic
    @Composable
    fun LabelChip(label: String, position: Float, padding: Float, tag: String, color: t0.s_2? = null) {
        val bias = position.coerceIn(0f, 1f) * 2f - 1f
        Box(Modifier.fillMaxWidth().wrapContentWidth(BiasAlignment.Horizontal(bias))) {
            Text(
                label,
                Modifier.testTag(tag).background(tone(color?.a ?: translucentColor18), RoundedCornerShape(padding.dp))
                    .padding(horizontal = padding.dp, vertical = (padding / 2f).dp),
                color = tone(primaryTextColor),
                fontSize = 14.sp,
                maxLines = 1,
            )
        }
    }

    /** The player's buttons: label (or none, icon only), OK runs onClick, the description is read out. */
    @Composable
    private fun ControlButton(
        key: String,
        label: String?,
        icon: String,
        onClick: () -> Any?,
        size: Int,
        style: ButtonStyle?,
        weight: z1.s_2?,
        description: String?,
    ) {
        val background = when (style) {
            ButtonStyle.Live -> LIVE_RED
            ButtonStyle.Primary -> ACCENT
            else -> translucentColor18
        }
        // The player's controls take the focus by their key (the screen's focus engine knows which one has it).
        val engine = LocalFocusEngine.current
        val requester = remember { FocusRequester() }
        DisposableEffect(engine, key, requester) {
            engine.register(key, requester)
            onDispose { engine.unregister(key, requester) }
        }
        FocusSurface(
            key,
            { onClick() },
            (if (size > 0) Modifier.size((size * 2).dp) else Modifier).focusRequester(requester)
                .onFocusChanged { engine.onFocusChanged(key, it.isFocused) },
            description = description ?: label ?: icon,
            background = background,
        ) {
            if (label != null) {
                Text(label, color = tone(primaryTextColor), fontSize = 16.sp, fontWeight = weight?.real ?: FontWeight.SemiBold, maxLines = 1)
            }
        }
    }

    /**
     * A player control. The defaults mask of the callers counts a modifier that is not passed, so it
     * is not applied: a null style, weight or description and a size of 0 mean the plain button.
     */
    @JvmStatic
    fun controlButton(
        key: String,
        label: String?,
        icon: String,
        onClick: () -> Any?,
        size: Int,
        style: ButtonStyle?,
        weight: z1.s_2?,
        description: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composeIn(composer) { ControlButton(key, label, icon, onClick, size, style, weight, description) }
    }

    /** The same button as controlButton, under the name its restart lambda (ItemComposable) calls. */
    @JvmStatic
    fun PlaybackButton(
        key: String,
        label: String?,
        icon: String,
        onClick: () -> Any?,
        size: Int,
        style: ButtonStyle?,
        weight: z1.s_2?,
        description: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composeIn(composer) { ControlButton(key, label, icon, onClick, size, style, weight, description) }
    }

    /** One button per quality option (QualityOption or its id); the selected one is marked, OK picks it. */
    @JvmStatic
    @Composable
    fun qualitySelector(options: List<*>, selected: String, currentLabel: String?, onSelect: (String) -> Any?) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Qualidade", color = tone(SECONDARY_TEXT), fontSize = 14.sp)
            for (option in options) {
                val id = if (option is QualityOption) option.id else option.toString()
                val label = if (option is QualityOption) option.label else id
                val isSelected = id == selected
                FocusSurface("pl:q:$id", { onSelect(id) }, selected = isSelected) {
                    val text = if (isSelected && id == "auto" && currentLabel != null) "$label ($currentLabel)" else label
                    Text(text, color = tone(primaryTextColor), fontSize = 14.sp, maxLines = 1)
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun TitleLabel(label: String) {
        Text(label, color = tone(SECONDARY_TEXT), fontSize = 16.sp, maxLines = 1)
    }

    @Composable
    private fun PauseOverlayContent() {
        Box(Modifier.fillMaxSize().background(tone(0x66000000L shl 32)), contentAlignment = Alignment.Center) {
            Text("Pausado", color = tone(primaryTextColor), fontSize = 32.sp, fontWeight = FontWeight.Bold)
        }
    }

    /** The paused state over the video; the Java caller passes the flags before the composer. */
    @JvmStatic
    fun PauseOverlay(changed: Int, composer: Composer) {
        composeIn(composer) { PauseOverlayContent() }
    }

    @Composable
    private fun UnstableChannelNoticeContent() {
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
            Text(
                "Este canal est\u00e1 inst\u00e1vel agora. O v\u00eddeo pode travar.",
                Modifier.background(tone(PANEL), RoundedCornerShape(8.dp)).padding(12.dp),
                color = tone(primaryTextColor),
                fontSize = 16.sp,
            )
        }
    }

    /** Notice that the channel's signal is unstable; the Java caller passes the flags before the composer. */
    @JvmStatic
    fun UnstableChannelNotice(changed: Int, composer: Composer) {
        composeIn(composer) { UnstableChannelNoticeContent() }
    }

    /** A channel shown by its number and name in a rounded box (the logo's place). */
    @JvmStatic
    @Composable
    fun ChannelLogo(channel: Channel, logoStyle: Any?, modifier: Modifier) {
        Box(
            modifier.background(tone(translucentColor18)).semantics { contentDescription = "Logo de " + channel.name },
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(channel.number.toString(), color = tone(SECONDARY_TEXT), fontSize = 12.sp)
                Text(channel.name, color = tone(primaryTextColor), fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            }
        }
    }

    @JvmStatic
    @Composable
    fun LoadingSpinner(text: String) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                text,
                Modifier.background(tone(PANEL), RoundedCornerShape(8.dp)).padding(16.dp),
                color = tone(primaryTextColor),
                fontSize = 18.sp,
            )
        }
    }

    /** The digits typed on the remote and the channel they name, at the top right. */
    @JvmStatic
    @Composable
    fun BoxScope.ChannelNumberEntry(digits: String, name: String?) {
        Column(
            Modifier.align(Alignment.TopEnd).padding(24.dp).background(tone(PANEL), RoundedCornerShape(8.dp)).padding(16.dp),
            horizontalAlignment = Alignment.End,
        ) {
            Text(digits, color = tone(primaryTextColor), fontSize = 40.sp, fontWeight = FontWeight.Bold)
            Text(name ?: "Canal n\u00e3o encontrado", color = tone(SECONDARY_TEXT), fontSize = 16.sp, maxLines = 1)
        }
    }

    /** The error panel for a playback that failed; retry is the primary action when retryable. */
    @JvmStatic
    fun playbackError(retryable: Boolean): ErrorInfo {
        val actions = listOf(
            Triple("retry", "Tentar de novo", retryable),
            Triple("nextch", "Pr\u00f3ximo canal", !retryable),
        )
        return ErrorInfo(
            "error",
            "N\u00e3o foi poss\u00edvel reproduzir o canal",
            "O v\u00eddeo parou de carregar. Tente de novo ou troque de canal.",
            actions,
            null,
            null,
        )
    }

    /** The error panel in the middle of the player: header, the error and its actions, a hint line. */
    @JvmStatic
    @Composable
    fun BoxScope.ChoicePanel(header: String, error: ErrorInfo?, onAction: (String) -> Any?, hint: String) {
        Column(
            Modifier.align(Alignment.Center).width(560.dp).background(tone(PANEL), RoundedCornerShape(12.dp)).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(header, color = tone(kickerColor), fontSize = 14.sp, maxLines = 1)
            if (error != null) {
                Text(error.title, color = tone(primaryTextColor), fontSize = 24.sp, fontWeight = FontWeight.Bold)
                Text(error.message, color = tone(SECONDARY_TEXT), fontSize = 16.sp)
                if (error.contact != null) {
                    Text(error.contact, color = tone(SECONDARY_TEXT), fontSize = 14.sp)
                }
                ActionRow(error.actions, onAction)
            }
            Text(hint, color = tone(MUTED_TEXT), fontSize = 12.sp)
        }
    }

    /**
     * A row of buttons for actions given as (id, label, primary); the first takes the focus when it shows, as the
     * app's dialogs do. Each takes the focus by its key "act:" + id, so a dialog opened from one gives it back.
     */
    @Composable
    private fun ActionRow(actions: List<Triple<String, String, Boolean>>?, onAction: (String) -> Any?) {
        val engine = LocalFocusEngine.current
        androidx.compose.runtime.LaunchedEffect(actions?.firstOrNull()?.first) {
            actions?.firstOrNull()?.let { engine.requestFocus("act:" + it.first) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            for ((id, label, primary) in actions.orEmpty()) {
                val requester = remember { FocusRequester() }
                DisposableEffect(engine, id, requester) {
                    engine.register("act:$id", requester)
                    onDispose { engine.unregister("act:$id", requester) }
                }
                val modifier = Modifier.focusRequester(requester).onFocusChanged { engine.onFocusChanged("act:$id", it.isFocused) }
                FocusSurface("act:$id", { onAction(id) }, modifier, background = if (primary) ACCENT else translucentColor18) {
                    Text(label, color = tone(primaryTextColor), fontSize = 16.sp)
                }
            }
        }
    }

    /** The channel's number and name over its preview image. */
    @JvmStatic
    @Composable
    fun channelGuide(channel: Channel, guideConfig: Any?, modifier: Modifier) {
        Row(
            modifier.background(tone(PANEL), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(channel.number.toString(), color = tone(SECONDARY_TEXT), fontSize = 12.sp)
            Text(channel.name, color = tone(primaryTextColor), fontSize = 12.sp, maxLines = 1)
        }
    }

    /** Whether the video is shown; kept per composition so it stays as computed for this pass. */
    @JvmStatic
    @Composable
    fun evaluateVisibility(visible: Boolean): Boolean = remember(visible) { visible }

    /** The card that takes over the player: the title, the banner's message and its actions. */
    @JvmStatic
    @Composable
    fun InfoCard(title: String, banner: Banner, onAction: (String) -> Any?, modifier: Modifier?) {
        Box(modifier ?: Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                Modifier.width(640.dp).background(tone(PANEL), RoundedCornerShape(12.dp)).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(title, color = tone(kickerColor), fontSize = 14.sp, maxLines = 1)
                Text(banner.title, color = tone(primaryTextColor), fontSize = 26.sp, fontWeight = FontWeight.Bold)
                if (banner.message != null) {
                    Text(banner.message, color = tone(SECONDARY_TEXT), fontSize = 16.sp)
                }
                ActionRow(banner.actions, onAction)
            }
        }
    }

    /** The badge of a title on hold over its cover. */
    @JvmStatic
    @Composable
    fun ChannelBadge(theme: Any?, palette: Any?, modifier: Modifier) {
        Text(
            "Em espera",
            modifier.background(tone(PANEL), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
            color = tone(primaryTextColor),
            fontSize = 12.sp,
            maxLines = 1,
        )
    }

    /** The note that this is a replay, shown in the player. */
    @JvmStatic
    @Composable
    fun ReplayButton(modifier: Modifier) {
        Row(
            modifier.background(tone(translucentColor18), RoundedCornerShape(6.dp)).padding(horizontal = 10.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(8.dp).background(tone(kickerColor), RoundedCornerShape(4.dp)))
            Text("Replay", color = tone(primaryTextColor), fontSize = 14.sp)
        }
    }

    /**
     * The program overlay of the player's mini display (ComposeContentBlock kind 0): the programme airing (title,
     * line, description, the share aired so far) and up to maxVisible items, the channel's programmes from it on (a
     * series lists its episodes). OK on one hands it to onProgram (the player's EventHandler 2: a past one plays as
     * Replay, the one airing tunes, a later one opens its details). channelOf and channelTitle look a channel up by
     * number; onChannel and onRow take a channel.
     */
    @JvmStatic
    @Composable
    fun ProgramOverlay(
        details: ProgramDetails,
        progress: AnimatedFloat,
        channelOf: (Any?) -> Any?,
        onProgram: (Any?) -> Any?,
        onChannel: (Any?) -> Any?,
        channelTitle: (Any?) -> Any?,
        onRow: (Any?) -> Any?,
        maxVisible: Int,
        isSeries: Boolean,
    ) {
        Column(
            Modifier.fillMaxWidth().background(tone(PANEL)).padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(details.title, color = tone(primaryTextColor), fontSize = 32.sp, fontWeight = FontWeight.Bold, maxLines = 2)
            if (details.subtitle != null) {
                Text(details.subtitle, color = tone(kickerColor), fontSize = 16.sp, maxLines = 1)
            }
            if (details.description != null) {
                Text(details.description, color = tone(SECONDARY_TEXT), fontSize = 16.sp, maxLines = 4)
            }
            progressBar(progress.value, null, Modifier.width(320.dp))
            val items = details.items.orEmpty()
            if (items.isNotEmpty()) {
                Text(if (isSeries) "Epis\u00f3dios" else "A seguir", color = tone(SECONDARY_TEXT), fontSize = 14.sp)
                for ((index, item) in items.take(maxVisible.coerceAtLeast(0)).withIndex()) {
                    val label = if (item is Program2) clock(item.start) + "  " + item.title else item.toString()
                    // A player control (key "pl:..."), so the player leaves OK to it.
                    ControlButton("pl:ov:$index", label, "event", { onProgram(item) }, 0, null, null, null)
                }
            }
        }
    }

    /**
     * One channel of the guide grid: the channel cell, then its programmes (Program2) inside the
     * minute range, each as wide as its minutes in the range. OK on the channel calls onChannel with
     * it; OK on a programme calls onProgram, focusing one calls onFocus, the info/menu key onInfo.
     */
    @JvmStatic
    @Composable
    fun ChannelRow(
        channel: Channel,
        selected: Boolean,
        spacing: Int,
        range: j8.d_2,
        items: List<*>,
        onChannel: (Any?) -> Any?,
        onProgram: (Any?) -> Any?,
        onFocus: (Any?) -> Any?,
        onInfo: (Any?) -> Any?,
    ) {
        val window = range.range
        Row(
            Modifier.fillMaxWidth().height(56.dp).padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(spacing.coerceAtLeast(0).dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FocusSurface(
                "ch:" + channel.number,
                { onChannel(channel) },
                Modifier.width(180.dp).fillMaxHeight(),
                selected = selected,
                description = "Canal " + channel.number + ", " + channel.name,
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(channel.number.toString(), color = tone(SECONDARY_TEXT), fontSize = 14.sp)
                    Text(channel.name, color = tone(primaryTextColor), fontSize = 16.sp, maxLines = 1)
                }
            }
            var shown = 0
            for (item in items) {
                if (item !is Program2) continue
                val from = maxOf(item.start, window.first)
                val to = minOf(item.end, window.last)
                if (to <= from) continue
                shown++
                var focused by remember(item.id) { mutableStateOf(false) }
                FocusSurface(
                    "pg:" + item.id,
                    { onProgram(item) },
                    Modifier.weight((to - from).toFloat()).fillMaxHeight()
                        .onFocusChanged {
                            if (it.isFocused && !focused) {
                                onFocus(item)
                            }
                            focused = it.isFocused
                        }
                        .onKeyEvent {
                            if (it.type == KeyEventType.KeyUp && (it.key == Key.Info || it.key == Key.Menu)) {
                                onInfo(item)
                                true
                            } else {
                                false
                            }
                        },
                    description = item.title + ", " + clock(item.start) + " a " + clock(item.end),
                ) {
                    Text(item.title, Modifier.fillMaxWidth(), color = tone(primaryTextColor), fontSize = 15.sp, maxLines = 1)
                }
            }
            if (shown == 0) {
                Text(
                    "Sem programa\u00e7\u00e3o",
                    Modifier.weight(1f).padding(horizontal = 12.dp),
                    color = tone(MUTED_TEXT),
                    fontSize = 14.sp,
                )
            }
        }
    }

    /** A value with its title above it; size is the value's text size in sp. */
    @JvmStatic
    @Composable
    fun labeledValue(title: String, size: Float, spacing: Float, subtitle: String? = null, color: t0.s_2? = null) {
        Column(verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
            Text(title, color = tone(MUTED_TEXT), fontSize = 12.sp, maxLines = 1)
            if (subtitle != null) {
                Text(subtitle, color = tone(color?.a ?: primaryTextColor), fontSize = size.sp, maxLines = 1)
            }
        }
    }

    /** A section's title at the top left of its box. */
    @JvmStatic
    @Composable
    fun BoxScope.sectionTitle(size: Float, color: Long, title: String) {
        Text(
            title,
            Modifier.align(Alignment.TopStart),
            color = tone(color),
            fontSize = size.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }

    /** An on/off switch; OK toggles through onClick. */
    @JvmStatic
    @Composable
    fun toggleButton(onClick: () -> Any?, checked: Boolean) {
        FocusSurface(
            "toggle",
            { onClick() },
            Modifier.width(72.dp).height(36.dp),
            selected = checked,
            description = if (checked) "Ligado" else "Desligado",
            background = if (checked) ACCENT else translucentColor18,
        ) {
            Text(if (checked) "Ligado" else "Desligado", color = tone(primaryTextColor), fontSize = 12.sp)
        }
    }

    /** A progress bar: progress filled, secondary (buffered, say) translucent behind it. */
    @JvmStatic
    @Composable
    fun progressBar(progress: Float, secondary: Float?, modifier: Modifier) {
        Box(modifier.height(4.dp).background(tone(translucentColor20), RoundedCornerShape(2.dp))) {
            if (secondary != null) {
                Box(
                    Modifier.fillMaxWidth(secondary.coerceIn(0f, 1f)).fillMaxHeight()
                        .background(tone(translucentColor80), RoundedCornerShape(2.dp)),
                )
            }
            Box(
                Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).fillMaxHeight()
                    .background(tone(ACCENT), RoundedCornerShape(2.dp)),
            )
        }
    }

    /** The buffering notice of the player in the given colour; OK on it runs onClick. */
    @JvmStatic
    @Composable
    fun BufferIndicator(onClick: () -> Any?, color: Long) {
        FocusSurface("pl:buffer", { onClick() }, background = translucentColor12) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(10.dp).background(tone(color), RoundedCornerShape(5.dp)))
                Text("Carregando\u2026", color = tone(primaryTextColor), fontSize = 14.sp)
            }
        }
    }

    /** An item as a card: title with the line under it. */
    @JvmStatic
    @Composable
    fun itemCard(item: GuideItem, modifier: Modifier) {
        Column(
            modifier.testTag("item:" + item.key).background(tone(translucentColor12), RoundedCornerShape(8.dp)).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(item.title, color = tone(primaryTextColor), fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 2)
            if (item.subtitle != null) {
                Text(item.subtitle, color = tone(SECONDARY_TEXT), fontSize = 13.sp, maxLines = 1)
            }
        }
    }

    /** An item as a row: title, then the line beside it. */
    @JvmStatic
    @Composable
    fun itemRow(item: GuideItem, modifier: Modifier) {
        Row(
            modifier.testTag("item:" + item.key).padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(item.title, color = tone(primaryTextColor), fontSize = 16.sp, maxLines = 1)
            if (item.subtitle != null) {
                Text(item.subtitle, color = tone(SECONDARY_TEXT), fontSize = 13.sp, maxLines = 1)
            }
        }
    }

    /** A text button; size is its text size (0 for the usual 16). */
    @JvmStatic
    @Composable
    fun actionButton(text: String, onClick: () -> Any?, size: Int) {
        FocusSurface("btn:$text", { onClick() }) {
            Text(text, color = tone(primaryTextColor), fontSize = (if (size > 0) size else 16).sp, maxLines = 1)
        }
    }

    /**
     * A programme on a time scale of range's minutes, width dp wide: its span from start to end is
     * filled; left and right move the chosen minute by 5 through onChange, OK runs onClick.
     */
    @JvmStatic
    @Composable
    fun programTimeline(
        program: Program2,
        start: Int,
        end: Int,
        range: j8.d_2,
        onChange: (Int) -> Any?,
        label: String,
        onClick: () -> Any?,
        width: Float,
    ) {
        val window = range.range
        val length = (window.last - window.first).coerceAtLeast(1).toFloat()
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(program.title, color = tone(primaryTextColor), fontSize = 18.sp, maxLines = 1)
            FocusSurface(
                "tl:prog:" + program.id,
                { onClick() },
                Modifier.width(width.dp).onKeyEvent {
                    if (it.type != KeyEventType.KeyDown) {
                        false
                    } else if (it.key == Key.DirectionLeft && start > window.first) {
                        onChange((start - 5).coerceAtLeast(window.first))
                        true
                    } else if (it.key == Key.DirectionRight && start < window.last) {
                        onChange((start + 5).coerceAtMost(window.last))
                        true
                    } else {
                        false
                    }
                },
                description = label,
            ) {
                SliderTrack((start - window.first) / length, (end - window.first) / length, Modifier.fillMaxWidth())
            }
            Row(Modifier.width(width.dp)) {
                Text(clock(start), Modifier.weight(1f), color = tone(SECONDARY_TEXT), fontSize = 13.sp)
                Text(label, color = tone(kickerColor), fontSize = 13.sp)
                Text(clock(end), Modifier.weight(1f).wrapContentWidth(Alignment.End), color = tone(SECONDARY_TEXT), fontSize = 13.sp)
            }
        }
    }
}
