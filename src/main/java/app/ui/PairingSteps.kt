@file:JvmName("PairingSteps")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cards.FocusButton
import app.guide.PairingSucceeded
import app.pin.AuthViewModel
import app.playback.SmsCodeRequest
import app.sync2.AccountRepository
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.tvguide.TvGuideKt
import functions.Callback0
import kotlinx.coroutines.launch
import pairing.DeviceCode

/*
 * The steps of the login screen's choice of ways (LoginScreenContent): one card per way, the phone first and the
 * other ways after it, and the footer that runs the account pairing while the choice is shown, with the code
 * the TV shows for it. Sizes are in the design's half-dp units.
 */

private fun half(units: Int) = (units / 2f).dp

/** The ways, in the order shown, each with the line under its button. */
@JvmField
val steps: List<Pair<DeviceCode, String>> = listOf(
    DeviceCode.PHONE to "No app do celular: Perfil \u203a Entrar na TV",
    DeviceCode.CODE to "O c\u00f3digo de acesso que o provedor enviou",
    DeviceCode.PASSWORD to "O e-mail e a senha da conta",
)

/** One way: its button (focusKey, else "login:" + the way's method) and the line under it. */
@Composable
fun step(code: DeviceCode, detail: String, focusKey: String?, onClick: Callback0) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(Modifier.width(half(320)), verticalArrangement = Arrangement.spacedBy(half(16)), horizontalAlignment = Alignment.CenterHorizontally) {
        FocusButton(focusKey ?: "login:" + code.method, code.label(), { onClick.invoke() })
        Text(detail, color = colors.textMuted, maxLines = 2, style = typography.style(22, FontWeight.Normal))
    }
}

/**
 * Under the steps: runs the account pairing while the choice is shown (ended when the choice goes) and shows its
 * code (AccountRepository.pairingPanel) as a QR code of its link and as text, or the pairing's message.
 */
@Suppress("UNCHECKED_CAST")
fun footer(changed: Int, app: AuthViewModel, composer: Composer) {
    val body: @Composable () -> Unit = {
        DisposableEffect(app) {
            pairWithPhone(app)
            onDispose {
                app.pairingPollJob?.cancel()
                app.pairingPollJob = null
            }
        }
        val colors = LocalAppColors.current
        val typography = LocalAppTypography.current
        val panel = (app.account() as? AccountRepository)?.pairingPanel?.value
        Column(Modifier.padding(top = half(40)), verticalArrangement = Arrangement.spacedBy(half(12)), horizontalAlignment = Alignment.CenterHorizontally) {
            if (panel?.code != null) {
                TvGuideKt.QrCode(panel.link ?: panel.code, Modifier.size(half(240)))
                Text(panel.code, maxLines = 1, style = typography.style(40, FontWeight.Black))
            } else if (panel?.error != null) {
                Text(panel.error, color = colors.textMuted, maxLines = 3, style = typography.style(22, FontWeight.SemiBold))
            }
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Starts the account pairing (SmsCodeRequest's loop: a code from the platform, shown until a signed-in phone
 * confirms it or it expires) unless one runs; a confirmed pairing signs the TV in ("qr").
 */
fun pairWithPhone(app: AuthViewModel) {
    val account = app.account() as? AccountRepository ?: return
    if (app.pairingPollJob?.isActive == true) {
        return
    }
    app.pairingPollJob = app.scope.launch {
        SmsCodeRequest(account, { _, _ -> }, { result ->
            if (result == PairingSucceeded) {
                app.showToast(3000L, "Acesso confirmado pelo celular", "smartphone")
                app.onAuthResult("qr")
            }
        })(this)
    }
}
