package app.playback

/**
 * The view model's small callbacks, by kind: 0 supplies the catalog and 1 the account settings
 * (both to the adult control), 2 the route back goes to when the stack is empty, 3 to 6 the
 * session gate's steps.
 */
class SessionCallback(val vm: TvSessionViewModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return vm.catalog()
            1 -> return vm.account().settings()
            2 -> return when {
                // A device whose account never signed in (or signed out) goes to the sign-in.
                vm.session() == null || !vm.account().isLoggedIn() -> LoginScreen
                vm.selectedProfileId() == null -> ProfilesScreen(false)
                else -> HomeScreen
            }
            // A new session starts on the profile choice, or on the sign-in while its account is not logged in.
            3 -> if (!vm.account().isLoggedIn()) vm.navigator.navigate(LoginScreen)
                else if (vm.selectedProfileId() == null) vm.navigator.navigate(ProfilesScreen(false))
            // Changes queued while offline are sent once the session is online.
            4 -> if (!vm.isOffline() && vm.pendingChangeCount.intValue > 0) vm.flushPendingChanges()
            5 -> vm.poller.start()
            else -> vm.setAccountBlocked(vm.status() == SessionStatus.SubscriptionExpired)
        }
        return Unit
    }
}
