/*
 * Builds the profile form as one composable that keeps three per-route states: the working
 * profile, the typed name and whether the avatar picker is open. The picker flag swaps the whole
 * screen between the form and the picker. Buttons only change the working profile until
 * ProfileEditAction runs, except deletion, which goes through a confirm dialog. Every remember and
 * the start-up effect are keyed on route, so opening another profile's form starts all three
 * states afresh.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cards.FocusButton
import app.components.KeyGrid
import app.focus.LocalFocusEngine
import app.focus.ScreenActions
import app.guide.Profile
import app.keyboard.ButtonStyle
import app.keyboard.KeyboardLayouts
import app.launch.ChoiceButton
import app.pin.AuthViewModel
import app.playback.EditProfileRoute
import app.playback.Message
import app.screen.AppScreen
import app.theme.ChannelInfo
import app.theme.HeroLocals
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.NavigationActions

/**
 * The profile form (EditProfileRoute): the account's profile of the route's id, or a new one named "Novo perfil"
 * when the account has none with that id. The name is typed on the on-screen keyboard (ActionHandler's key case;
 * the placeholder name starts the field empty, ProfileFormCallback); "Avatar" opens the avatar picker
 * (AvatarScreenContent), "Perfil infantil" flips the kids flag, "PIN" creates or removes the profile's PIN and
 * "Salvar" stores the profile (ProfileEditAction); "Excluir" asks first and removes it (ResultHandler "del").
 */
@Composable
fun ProfileEditScreen(route: EditProfileRoute, app: AuthViewModel) {
    // Looked up once per route, so it fixes the title and whether "Excluir" appears; later changes
    // to the account's profiles reach this screen only with a new route.
    val existing = remember(route) { app.account().profiles().firstOrNull { it.id == route.id } }
    // Starts from the stored profile, or from Profile(route.id) with the placeholder name; each
    // edit below replaces it with a copy rather than changing it in place.
    val profile = remember(route) {
        w.a1_2<Profile>(
            existing ?: Profile.`copy$default`(Profile(route.id), null, "Novo perfil", null, false, null, null, 61),
            structuralEqualityPolicy(),
        )
    }
    // The field starts empty for every route; the effect below hands both the profile and this
    // name to ProfileFormCallback once the form is entered.
    val name = remember(route) { w.a1_2<String>("", structuralEqualityPolicy()) }
    val avatars = remember(route) { w.a1_2<Boolean>(false, structuralEqualityPolicy()) }
    LaunchedEffect(route) { ProfileFormCallback(profile, name, 0).invoke() }
    val engine = LocalFocusEngine.current
    // While the picker is open the form is not composed at all; the early return skips the whole
    // form below.
    if (avatars.value) {
        val close = d8.a_2 {
            avatars.value = false
            // Leaves "pe:avatar" as the pending focus key, so focus can return to the Avatar
            // button when the form composes again instead of starting on its first key.
            engine.pendingKey = "pe:avatar"
            q7.m_2.a
        }
        val choose = d8.c_2 { ref ->
            profile.value = Profile.`copy$default`(profile.value, null, null, ref as String, false, null, null, 59)
            // Picking an avatar stores its ref in the working profile, then leaves through the
            // same close path as Back, so both ways out restore focus alike.
            close.b()
        }
        AppScreen(app, ScreenActions("avatars", "pe:av:classicos:0", onBack = { close.b() })) {
            AvatarScreenContent(
                HeroLocals.palette.a.current as ChannelInfo,
                HeroLocals.typography.a.current as NavigationActions,
                close, "pe", app, profile.value.avatarRef, choose,
            ).f(currentComposer, 0)
        }
        return
    }
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    // Read once per composition for the labels; the click lambdas read profile.value when clicked,
    // so two quick kids toggles build on the latest copy.
    val current = profile.value
    AppScreen(app, ScreenActions("editProfile", "pe:key:a")) {
        Column(Modifier.padding(48.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(
                if (existing == null) "Novo perfil" else "Editar perfil",
                color = colors.text, style = typography.style(44, FontWeight.ExtraBold),
            )
            Text("Nome: " + name.value, color = colors.text, style = typography.style(30, FontWeight.Bold))
            // "done" moves on to saving; every other key edits the name, which the profile takes at once.
            val typed = d8.c_2 { text ->
                name.value = text as String
                profile.value = Profile.`copy$default`(profile.value, null, text, null, false, null, null, 61)
                q7.m_2.a
            }
            val done = d8.c_2 { engine.requestFocus("pe:save"); q7.m_2.a }
            // Each key goes to ActionHandler with the name as of this composition; typed keeps the
            // field and the profile's name in step, and done moves focus to "pe:save".
            KeyGrid("pe:key", KeyboardLayouts.accentedKeys) { key -> ActionHandler(done, name.value, typed, 0).a(key) }
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                FocusButton("pe:avatar", "Avatar", { a0.l0_2(app, profile, avatars, 8).b() }, tone = ButtonStyle.Secondary)
                FocusButton(
                    "pe:kids", "Perfil infantil: " + (if (current.kids) "sim" else "não"),
                    { profile.value = Profile.`copy$default`(profile.value, null, null, null, !profile.value.kids, null, null, 55) },
                    tone = ButtonStyle.Secondary,
                )
                FocusButton(
                    "pe:pin", "PIN: " + (if (current.pin != null) "ligado" else "desligado"),
                    { ProfileEditAction(app, profile, 0).invoke() }, tone = ButtonStyle.Secondary,
                )
                FocusButton("pe:save", "Salvar", { ProfileEditAction(app, profile, 1).invoke() })
                if (existing != null) {
                    FocusButton("pe:del", "Excluir", {
                        // Built when "Excluir" is clicked; the dialog's callback passes every
                        // choice to it, but only "del" also leaves the form, so "Cancelar" keeps
                        // it open.
                        val confirm = ResultHandler(app, profile, 1)
                        app.showDialog(
                            Message(
                                "delete", "Excluir o perfil " + current.name + "?",
                                "Listas, favoritos e progresso deste perfil saem de todos os aparelhos.",
                                listOf(ChoiceButton(8, "no", "Cancelar"), ChoiceButton(4, "del", "Excluir")),
                                null, null, null,
                                functions.Callback1 { choice ->
                                    confirm.a(choice)
                                    if (choice == "del") app.navigator.goBack()
                                    q7.m_2.a
                                },
                                240,
                            ),
                        )
                    }, tone = ButtonStyle.Danger)
                }
            }
        }
    }
}
