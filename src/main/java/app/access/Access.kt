package app.access

import app.guide.Availability
import app.playback.TvSessionViewModel

/**
 * What a channel's availability looks like on screen: the label of the channel meta line and the
 * icon of the lock badge. Ok shows nothing. The order follows Availability, one entry each.
 */
enum class AccessStatus(val label: String, val icon: String) {
    Ok("", ""),
    OffPackage("Fora do pacote", "lock"),
    OffAir("Fora do ar", "signal_disconnected"),
    Locked("Bloqueado", "shield_lock"),
    NoNetwork("Sem conex\u00e3o", "wifi_off"),
}

/** The on-screen status of an availability. */
fun accessStatusOf(availability: Availability): AccessStatus = when (availability) {
    Availability.Ok -> AccessStatus.Ok
    Availability.OffPackage -> AccessStatus.OffPackage
    Availability.OffAir -> AccessStatus.OffAir
    Availability.Locked -> AccessStatus.Locked
    Availability.NoNetwork -> AccessStatus.NoNetwork
}

/** The lock badge of an availability; the same statuses as accessStatusOf. */
fun lockStateOf(availability: Availability): AccessStatus = accessStatusOf(availability)

/**
 * The channel's full availability check (channelAccess) with its default arguments; defaults is
 * the mask of defaulted arguments of the call it stands for (6: both flags defaulted).
 */
@Suppress("UNUSED_PARAMETER")
fun resolveAccess(vm: TvSessionViewModel, number: Int, defaults: Int): Availability =
    vm.channelAccess(number)

/** The lock state of a channel alone: Locked when the session locks it, else Ok. */
fun accessOf(vm: TvSessionViewModel, number: Int): Availability =
    vm.lockReason(number, false) ?: Availability.Ok

/** The same lock check under the name the guide rows use. */
fun lockAvailability(vm: TvSessionViewModel, number: Int): Availability = accessOf(vm, number)
