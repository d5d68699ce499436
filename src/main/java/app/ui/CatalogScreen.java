/*
 * Draws the body of the catalog or My list screen for one GuidePageState through the composer
 * passed to d. An idle state shows the idle screen, and a FailedState shows the error screen with
 * cached actions. The program-mode guide state shows the genre row (catalog only), at most one
 * status column picked from the titles, the load status and the filters, and then always the title
 * grid; any other state throws. All inputs arrive through the constructor, and the w.n2_2 fields
 * are read with getValue at each check, so every check sees the current value.
 */
package app.ui;

import app.animation.HorizontalScroll;
import app.animation.GuideKeys;
import app.channels.CatalogData;
import app.channels.CatalogItem;
import app.channels.Category;
import app.playback.LoadStatus;
import app.theme.ChannelInfo;
import app.media.Strings;
import app.pin.AuthViewModel;
import app.playback.CatalogType;
import app.playback.FailedState;
import app.playback.GuideIdle;
import app.playback.ProgramModeGuide;
import app.playback.GuidePageState;
import app.playback.NavEntry;
import app.playback.NavLocals;
import app.playback.ObservedValue;
import app.playback.ProgramMode;
import app.screens.StatusScreens;
import app.theme.NavigationActions;
import app.cards.GuideCardUi;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Conteúdo do ScreenFrame do catálogo / Minha lista: estados vazios, filtro de gêneros e a grade de títulos. */
public final class CatalogScreen implements d8.f_2 {
   /**
    * Selects which top-level branch d takes; only GuideIdle, FailedState and ProgramModeGuide are
    * handled.
    */
   public final GuidePageState source;
   /**
    * When true, the genre row is left out, the empty-list message takes priority over the other
    * empty states, and the grid offset is 30 instead of 130.
    */
   public final boolean myList;
   public final ProgramMode category;
   public final AuthViewModel viewModel;
   public final String genre;
   public final String year;
   public final String searchQuery;
   /**
    * Given to the retry button and, only while a load is pending, to the grid.
    */
   public final d8.a_2 onRetry;
   public final Category listState;
   public final w.n2_2 titlesState;
   public final List groups;
   public final ObservedValue onSelect;
   public final w.n2_2 statusState;
   public final CatalogType mediaType;
   public final ObservedValue onItemClick;
   public final w.n2_2 detailsState;
   public final ChannelInfo layout;
   public final NavigationActions typography;
   public final w.n2_2 loadState;

   public CatalogScreen(GuidePageState source, boolean myList, ProgramMode category, AuthViewModel viewModel, String genre,
         String year, String searchQuery, d8.a_2 onRetry, Category listState, w.n2_2 titlesState, List groups,
         ObservedValue onSelect, w.n2_2 statusState, CatalogType mediaType, ObservedValue onItemClick,
         w.n2_2 detailsState, ChannelInfo layout, NavigationActions typography, w.n2_2 loadState) {
      this.source = source;
      this.myList = myList;
      this.category = category;
      this.viewModel = viewModel;
      this.genre = genre;
      this.year = year;
      this.searchQuery = searchQuery;
      this.onRetry = onRetry;
      this.listState = listState;
      this.titlesState = titlesState;
      this.groups = groups;
      this.onSelect = onSelect;
      this.statusState = statusState;
      this.mediaType = mediaType;
      this.onItemClick = onItemClick;
      this.detailsState = detailsState;
      this.layout = layout;
      this.typography = typography;
      this.loadState = loadState;
   }

   @Override
   public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
      w.f0_2 composer = (w.f0_2) composerArg;
      int changed = (Integer) changedArg;
      // Sizes are written as halves: 170/2.0F gives 85, 900/2.0F gives 450, 208/2.0F gives 104 and
      // 16/2.0F gives 8; they are the padding, width and spacing shared by the status columns.
      float statusPaddingY = 170 / 2.0F;
      m0.b_2 horizontalAlignment = m0.a_2.w;
      float statusWidth = 900 / 2.0F;
      float statusPaddingX = 208 / 2.0F;
      float statusSpacing = 16 / 2.0F;
      // Only bits 0x01 and 0x10 of changed are tested: 16 gives false, while 0, 1 or 17 give true;
      // this result and the low bit go to composer.R, and when it returns false only composer.U()
      // runs.
      boolean changedAny = (changed & 0x11) != 16;
      int forced = changed & 1;
      Object applier = composer.a_3;
      if (composer.R(forced, changedAny)) {
         GuidePageState source = this.source;
         // Each branch wraps its content between composer.a0 with its own constant and a
         // composer.q(false), so edits must keep those calls paired.
         boolean idle = source.equals(GuideIdle.INSTANCE);
         boolean myList = this.myList;
         if (idle) {
            composer.a0(-865840367);
            StatusScreens.IdleScreen(myList, composer, 0);
            composer.q(false);
         } else {
            boolean failed = source instanceof FailedState;
            AuthViewModel viewModel = this.viewModel;
            Object emptySlot = w.j_2.a;
            if (failed) {
               composer.a0(-865754280);
               ProgramMode category = this.category;
               String title = category.getTitle();
               // The mode action is rebuilt only when composer.f reports a new viewModel,
               // composer.d a new category ordinal, or the stored slot is still emptySlot;
               // otherwise the object from composer.M() is reused. The screen action below follows
               // the same rule, keyed on viewModel alone.
               boolean modeChanged = composer.f(viewModel) | composer.d(category.ordinal());
               Object modeAction = composer.M();
               if (modeChanged || modeAction == emptySlot) {
                  modeAction = new ModeSwitchAction(viewModel, category, 1);
                  composer.j0(modeAction);
               }
               d8.a_2 onModeAction = (d8.a_2) modeAction;
               boolean viewModelChanged = composer.f(viewModel);
               Object screenAction = composer.M();
               if (viewModelChanged || screenAction == emptySlot) {
                  screenAction = new ScreenAction(3, viewModel);
                  composer.j0(screenAction);
               }
               // The error screen gets the category's title, both actions and the failure code
               // taken from the FailedState.
               StatusScreens.ErrorScreen(title, onModeAction, (d8.a_2) (e8.h_2) screenAction, null,
                     ((FailedState) source).getCode(), 0, composer, 0, 40);
               composer.q(false);
            } else {
               if (!source.equals(ProgramModeGuide.INSTANCE)) {
                  composer.a0(-582120870);
                  composer.q(false);
                  // Any other GuidePageState ends here with a6.c_2, after its group has been
                  // opened and closed.
                  throw new a6.c_2(false);
               }
               composer.a0(-582110650);
               composer.q(false);
               w.n2_2 titlesState = this.titlesState;
               CatalogItem firstItem = (CatalogItem) r7.n_2.y0((CatalogData) titlesState.getValue());
               d8.a_2 noAction = null;
               String posterKey;
               // posterKey is "poster:" plus the key of the item r7.n_2.y0 returns from the
               // titles, or null when it returns null; both the genre row and the focus keys use
               // it.
               if (firstItem != null) {
                  posterKey = Strings.concat("poster:", firstItem.key);
               } else {
                  posterKey = null;
               }
               String genre = this.genre;
               String year = this.year;
               CatalogType mediaType = this.mediaType;
               m0.h_2 modifier = m0.h_2.a;
               // The genre row is built only outside My list; it receives the groups, both
               // filters, the media type, the select and click values, the detail state and the
               // poster key.
               if (!myList) {
                  composer.a0(-865264759);
                  // The row's modifier chains padding and size calls whose halved values resolve
                  // to 0 and 20, then 84 and 22, then a height of 38.
                  GuideKeys.scrollRow("catalog-groups",
                        q.j1_2.b(q.j1_2.a(q.u0_2.m(q.u0_2.g(modifier, 0 / 2.0F, 40 / 2.0F), 168 / 2.0F, 0.0F,
                              44 / 2.0F, 0.0F, 10), 1.0F), 76 / 2.0F),
                        new HorizontalScroll(0.0F, true, 40.0F, 16.0F, 30),
                        null, null, null,
                        g0.m_2.d(-1122769272, new GenreFilterContent(groups, year, viewModel, onSelect, posterKey,
                              statusState, genre, mediaType, onItemClick, this.detailsState), composer),
                        composer, 1572870, 56);
                  composer.q(false);
               } else {
                  composer.a0(-862782496);
                  composer.q(false);
               }
               boolean noTitles = ((CatalogData) titlesState.getValue()).isEmpty();
               d8.a_2 onRetry = this.onRetry;
               ChannelInfo layout = this.layout;
               NavigationActions typography = this.typography;
               w.n2_2 loadState = this.loadState;
               // Status blocks are tried in order and at most one is drawn: My list empty, then
               // load failed, then still loading, then no titles with no filters, then no titles
               // under filters. For example, empty titles with a failed status show the retry
               // column in the catalog, but the empty-list message in My list.
               if (noTitles && myList) {
                  // Minha lista vazia
                  composer.a0(-862719597);
                  // Every status column uses the same node setup: modifier, spacing, composer.c0,
                  // then composer.k with the node factory when composer.S is true or composer.m0
                  // otherwise, then w.q_2.C for policy, locals, key hash and modifier, closed by
                  // composer.q(true) and composer.q(false). This column uses 40 (80/2.0F) padding
                  // and 10 (20/2.0F) spacing instead of the shared 85 and 8.
                  m0.k_2 columnModifier = q.j1_2.h(q.u0_2.g(modifier, statusPaddingX, 80 / 2.0F), statusWidth);
                  q.t_2 columnPolicy = q.s_2.a(q.h_2.g(20 / 2.0F), horizontalAlignment, composer, 0);
                  int keyHash = androidx.lifecycle.y_2.t(composer.T);
                  w.m1_2 locals = composer.l();
                  m0.k_2 materialized = h2.l_2.Q(columnModifier, composer);
                  m1.g_2 nodeFactory = m1.h_2.b;
                  composer.c0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.m0();
                  }
                  w.q_2.C(m1.h_2.f, columnPolicy, composer);
                  w.q_2.C(m1.h_2.e, locals, composer);
                  Integer compositeKey = keyHash;
                  w.q_2.C(m1.h_2.g, compositeKey, composer);
                  w.q_2.y(composer, m1.h_2.h);
                  w.q_2.C(m1.h_2.d, materialized, composer);
                  GuideCardUi.Icon("bookmark", 72, layout.iconMuted, null, composer, 54);
                  j3.h_2.l("Sua lista est\u00e1 vazia", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        typography.style(38, z1.s_2.r), composer, 6, 0, 65534);
                  j3.h_2.l("Nos detalhes de um filme ou s\u00e9rie, escolha Minha lista. O que voc\u00ea guardar aparece aqui e no celular.",
                        null, layout.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        w1.j0_2.a(typography.style(26, z1.s_2.o), 0L, 0L, null, null, 0L, null, h2.l_2.A(1.45), null,
                              16646143), composer, 6, 0, 65530);
                  boolean viewModelChanged = composer.f(viewModel);
                  Object exploreAction = composer.M();
                  // Cached the same way as the error actions, and rebuilt only when viewModel
                  // changes or the slot is empty.
                  if (viewModelChanged || exploreAction == emptySlot) {
                     exploreAction = new app.ui.NavigationActions(viewModel, 2);
                     composer.j0(exploreAction);
                  }
                  GuideCardUi.FocusButton("go:movies", "Explorar filmes", (d8.a_2) exploreAction,
                        q.u0_2.m(modifier, 0.0F, 10 / 2.0F, 0.0F, 0.0F, 13), null, null, 72, 27, null, 0, 40, 40, 0,
                        null, null, null, null, null, null, null, false, null, null, composer, 113246262, 432, 0,
                        67102320);
                  composer.q(true);
                  composer.q(false);
               } else {
                  LoadStatus status;
                  // A null loadState value never counts as failed or loading, so an empty catalog
                  // with no status yet falls through to the filter-based messages.
                  if (((CatalogData) titlesState.getValue()).isEmpty() && (status = (LoadStatus) loadState.getValue()) != null
                        && status.isFailed()) {
                     // Falha ao carregar, com botão de nova tentativa
                     composer.a0(-861932817);
                     m0.k_2 columnModifier = q.j1_2.h(q.u0_2.g(modifier, statusPaddingX, statusPaddingY), statusWidth);
                     q.t_2 columnPolicy = q.s_2.a(q.h_2.g(statusSpacing), horizontalAlignment, composer, 0);
                     int keyHash = androidx.lifecycle.y_2.t(composer.T);
                     w.m1_2 locals = composer.l();
                     m0.k_2 materialized = h2.l_2.Q(columnModifier, composer);
                     m1.g_2 nodeFactory = m1.h_2.b;
                     composer.c0();
                     if (composer.S) {
                        composer.k(nodeFactory);
                     } else {
                        composer.m0();
                     }
                     w.q_2.C(m1.h_2.f, columnPolicy, composer);
                     w.q_2.C(m1.h_2.e, locals, composer);
                     Integer compositeKey = keyHash;
                     w.q_2.C(m1.h_2.g, compositeKey, composer);
                     w.q_2.y(composer, m1.h_2.h);
                     w.q_2.C(m1.h_2.d, materialized, composer);
                     j3.h_2.l("N\u00e3o foi poss\u00edvel carregar os t\u00edtulos", null, 0L, 0L, 0L, null, 0L,
                           0, false, 0, 0, null, typography.style(34, z1.s_2.r), composer, 6, 0, 65534);
                     j3.h_2.l("Verifique a conex\u00e3o e tente de novo.", null, layout.textSecondary, 0L, 0L, null, 0L, 0,
                           false, 0, 0, null, typography.style(25, z1.s_2.o), composer, 6, 0, 65530);
                     // The retry action wraps onRetry in a CallbackAction and is rebuilt only when
                     // onRetry changes or the slot is empty.
                     boolean retryChanged = composer.f(onRetry);
                     Object retryAction = composer.M();
                     if (retryChanged || retryAction == emptySlot) {
                        retryAction = new CallbackAction(onRetry, 0);
                        composer.j0(retryAction);
                     }
                     GuideCardUi.FocusButton("cat:retry", "Tentar de novo", (d8.a_2) retryAction,
                           q.u0_2.m(modifier, 0.0F, 10 / 2.0F, 0.0F, 0.0F, 13), null, null, 72, 27, null, 0, 40, 40,
                           0, null, null, null, null, null, null, null, false, null, null, composer, 113246262, 432,
                           0, 67102320);
                     composer.q(true);
                     composer.q(false);
                  } else {
                     LoadStatus pendingStatus;
                     // Any non-null status that is not loaded counts as still loading here, since
                     // failed statuses were taken by the previous branch.
                     if (((CatalogData) titlesState.getValue()).isEmpty() && (pendingStatus = (LoadStatus) loadState.getValue()) != null
                           && !pendingStatus.isLoaded()) {
                        // Ainda carregando
                        composer.a0(-861379746);
                        m0.k_2 columnModifier = q.j1_2.h(q.u0_2.g(modifier, statusPaddingX, statusPaddingY), statusWidth);
                        q.t_2 columnPolicy = q.s_2.a(q.h_2.g(statusSpacing), horizontalAlignment, composer, 0);
                        int keyHash = androidx.lifecycle.y_2.t(composer.T);
                        w.m1_2 locals = composer.l();
                        m0.k_2 materialized = h2.l_2.Q(columnModifier, composer);
                        m1.g_2 nodeFactory = m1.h_2.b;
                        // When p8.b_2.z(applier) is false, w.q_2.t() runs and the method ends with
                        // a throw before any node is set up.
                        if (!p8.b_2.z(applier)) {
                           w.q_2.t();
                           throw null;
                        }
                        composer.c0();
                        if (composer.S) {
                           composer.k(nodeFactory);
                        } else {
                           composer.m0();
                        }
                        w.q_2.C(m1.h_2.f, columnPolicy, composer);
                        w.q_2.C(m1.h_2.e, locals, composer);
                        Integer compositeKey = keyHash;
                        w.q_2.C(m1.h_2.g, compositeKey, composer);
                        w.q_2.y(composer, m1.h_2.h);
                        w.q_2.C(m1.h_2.d, materialized, composer);
                        j3.h_2.l("Carregando t\u00edtulos\u2026", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                              null, typography.style(34, z1.s_2.r), composer, 6, 0, 65534);
                        composer.q(true);
                        composer.q(false);
                     } else if (((CatalogData) titlesState.getValue()).isEmpty() && (e8.j_2.a(genre, "Todos") && year == null)) {
                        // Catálogo vazio sem filtros
                        composer.a0(-860978389);
                        m0.k_2 columnModifier = q.j1_2.h(q.u0_2.g(modifier, statusPaddingX, statusPaddingY), statusWidth);
                        q.t_2 columnPolicy = q.s_2.a(q.h_2.g(statusSpacing), horizontalAlignment, composer, 0);
                        int keyHash = androidx.lifecycle.y_2.t(composer.T);
                        w.m1_2 locals = composer.l();
                        m0.k_2 materialized = h2.l_2.Q(columnModifier, composer);
                        m1.g_2 nodeFactory = m1.h_2.b;
                        if (!p8.b_2.z(applier)) {
                           w.q_2.t();
                           throw null;
                        }
                        composer.c0();
                        if (composer.S) {
                           composer.k(nodeFactory);
                        } else {
                           composer.m0();
                        }
                        w.q_2.C(m1.h_2.f, columnPolicy, composer);
                        w.q_2.C(m1.h_2.e, locals, composer);
                        Integer compositeKey = keyHash;
                        w.q_2.C(m1.h_2.g, compositeKey, composer);
                        w.q_2.y(composer, m1.h_2.h);
                        w.q_2.C(m1.h_2.d, materialized, composer);
                        // Series gets the series heading; any other media type, including null,
                        // gets the film heading.
                        String heading = mediaType == CatalogType.Series ? "Nenhuma s\u00e9rie no cat\u00e1logo"
                              : "Nenhum filme no cat\u00e1logo";
                        j3.h_2.l(heading, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, typography.style(34, z1.s_2.r), composer,
                              0, 0, 65534);
                        // The sentence embeds viewModel.getSupportContact().brandName between the two fixed
                        // parts.
                        j3.h_2.l(Strings.concat("Os t\u00edtulos aparecem aqui quando ", viewModel.getSupportContact().brandName, " adicionar."),
                              null, layout.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, null, typography.style(25, z1.s_2.o), composer, 0,
                              0, 65530);
                        composer.q(true);
                        composer.q(false);
                     } else if (((CatalogData) titlesState.getValue()).isEmpty()) {
                        // Nenhum resultado para os filtros escolhidos
                        composer.a0(-860428852);
                        m0.k_2 columnModifier = q.j1_2.h(q.u0_2.g(modifier, statusPaddingX, statusPaddingY), statusWidth);
                        q.t_2 columnPolicy = q.s_2.a(q.h_2.g(statusSpacing), horizontalAlignment, composer, 0);
                        int keyHash = androidx.lifecycle.y_2.t(composer.T);
                        w.m1_2 locals = composer.l();
                        m0.k_2 materialized = h2.l_2.Q(columnModifier, composer);
                        m1.g_2 nodeFactory = m1.h_2.b;
                        if (!p8.b_2.z(applier)) {
                           w.q_2.t();
                           throw null;
                        }
                        composer.c0();
                        if (composer.S) {
                           composer.k(nodeFactory);
                        } else {
                           composer.m0();
                        }
                        w.q_2.C(m1.h_2.f, columnPolicy, composer);
                        w.q_2.C(m1.h_2.e, locals, composer);
                        Integer compositeKey = keyHash;
                        w.q_2.C(m1.h_2.g, compositeKey, composer);
                        w.q_2.y(composer, m1.h_2.h);
                        w.q_2.C(m1.h_2.d, materialized, composer);
                        j3.h_2.l("Nenhum t\u00edtulo com esses filtros", null, 0L, 0L, 0L, null, 0L, 0, false,
                              0, 0, null, typography.style(34, z1.s_2.r), composer, 6, 0, 65534);
                        j3.h_2.l("Tente outro g\u00eanero ou ano, ou limpe os filtros.", null, layout.textSecondary, 0L, 0L,
                              null, 0L, 0, false, 0, 0, null, typography.style(25, z1.s_2.o), composer, 6, 0, 65530);
                        composer.q(true);
                        composer.q(false);
                     } else {
                        // Non-empty titles draw no status column, only an empty group before the
                        // grid.
                        composer.a0(-860102112);
                        composer.q(false);
                     }
                  }
               }
               // The current navigation entry's argument can be null; the grid then gets
               // searchQuery as its text argument instead.
               String currentArgument = ((NavEntry) composer.j(NavLocals.currentEntry)).argument;
               LoadStatus status = (LoadStatus) loadState.getValue();
               List items;
               int itemCount;
               // itemCount is the size of the status's items list, say 24, or -1 when there is no
               // status or it has no items.
               if (status != null && (items = status.getItems()) != null) {
                  itemCount = items.size();
               } else {
                  itemCount = -1;
               }
               LoadStatus currentStatus = (LoadStatus) loadState.getValue();
               // loading is 1 only for a non-null status that is neither loaded, loading more nor
               // failed; only then does the grid get onRetry, otherwise it gets null.
               int loading = currentStatus != null && !currentStatus.isLoaded() && !currentStatus.isLoadingMore()
                     && !currentStatus.isFailed() ? 1 : 0;
               CatalogData titles = (CatalogData) titlesState.getValue();
               int gridOffset = myList ? 30 : 130;
               String searchQuery = this.searchQuery;
               // The set is rebuilt when composer.f reports any of the three keys changed.
               // Example: searchQuery "drama", currentArgument null and posterKey "poster:7" give
               // {"drama", "poster:7"}; if currentArgument were also "drama" it would appear once.
               boolean keysChanged = composer.f(searchQuery) | composer.f(currentArgument) | composer.f(posterKey);
               Object focusKeys = composer.M();
               if (keysChanged || focusKeys == emptySlot) {
                  // chaves não nulas, na ordem, sem repetição
                  String[] candidates = {searchQuery, currentArgument, posterKey};
                  LinkedHashSet set = new LinkedHashSet<>();
                  focusKeys = set;
                  for (int index = 0; index < 3; index++) {
                     String key = candidates[index];
                     if (key != null) {
                        set.add(key);
                     }
                  }
                  composer.j0(focusKeys);
               }
               // The grid also receives the genre and year wrapped in a q7.f_2, and
               // listState.groupId.
               GuideScreens.CatalogGrid(viewModel, titles, gridOffset, (Set) focusKeys, itemCount,
                     (kotlin.jvm.functions.Function0) (loading != 0 ? onRetry : noAction), currentArgument == null ? searchQuery : currentArgument,
                     new q7.f_2(genre, year), listState.groupId, composer, 0);
            }
         }
      } else {
         composer.U();
      }
      return q7.m_2.a;
   }
}
