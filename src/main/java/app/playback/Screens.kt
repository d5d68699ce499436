package app.playback

/*
 * The names TvSessionViewModel navigates with. There is one Route type; each screen name below is
 * the Route the rest of the app shows for that screen, and Navigator is used as it is.
 */

typealias CatalogTab = CatalogType
typealias CatalogScreen = CatalogRoute
typealias VodDetailScreen = DetailsRoute
typealias VodPlayerScreen = VodRoute
typealias ProfilesScreen = StartRoute
typealias SettingsScreen = SettingsRoute
typealias Dialog = JsonParser

val HomeScreen: Route get() = HomeRoute.INSTANCE
val LiveScreen: Route get() = ChannelListRoute.INSTANCE
val GuideScreen: Route get() = GuideRoute.INSTANCE
val SearchScreen: Route get() = SearchRoute.INSTANCE
val LoginScreen: Route get() = LoginRoute.INSTANCE
val DownloadsScreen: Route get() = DownloadsRoute.INSTANCE

/** The subscription screen shows both an expired subscription and a full screen limit. */
val ExpiredScreen: Route get() = SubscriptionRoute.INSTANCE
val ScreenLimitScreen: Route get() = SubscriptionRoute.INSTANCE

/**
 * Pushes the current entry and shows route. With replace, the current entry is dropped instead of
 * pushed, so going back skips it.
 */
fun Navigator.navigate(route: Route, replace: Boolean = false) {
    // Bit 2 keeps the back stack, bit 8 passes no argument; keepGroups is replace.
    Navigator.navigate(this, route, replace, null, 10)
}

fun Navigator.current(): NavEntry = getCurrent()

fun Navigator.back() {
    goBack()
}

/** Called with each route navigated to. */
var Navigator.onChange: Any?
    get() = onRoute
    set(value) {
        onRoute = value
    }

/** Supplies the route that back goes to when the stack is empty. */
var Navigator.onBack: Any?
    get() = defaultRoute
    set(value) {
        defaultRoute = value
    }

val NavEntry.screen: Route get() = route

val NavEntry.id: Int get() = entryId

typealias MessageDialog = Message
typealias PinPrompt = PinDialog

/** A message dialog with its own button handler; it is blocking (locked) like every Message. */
fun MessageDialog(
    icon: String, title: String, body: String, buttons: List<*>, meta: String?,
    iconColor: app.graphics.ColorValue?, program: app.guide.Program2?, onButton: functions.Callback1?
): Message = Message(icon, title, body, buttons, meta, iconColor, program, onButton, if (onButton == null) 256 else 0)

/**
 * A PIN prompt, which checks the PIN typed (against expect, the account's PIN without one: bit 8, not a new PIN);
 * without onCancel the prompt's default cancel action is used.
 */
fun PinPrompt(
    title: String, body: String, expect: String?, onCancel: app.ui.PlayerTask?, onDone: functions.Callback1
): PinDialog = PinDialog(title, body, expect, onCancel, onDone, if (onCancel == null) 24 else 8)

fun Message.isBlocking(): Boolean = locked
