package app.sync2

import app.guide.Favorite
import app.guide.History
import app.guide.MyListEntry
import app.guide.Watched

/* The queued profile changes' fields under the names the sync writers read them by. */

val Favorite.added: Boolean
    get() = add

val MyListEntry.added: Boolean
    get() = add

val Watched.added: Boolean
    get() = add

val History.entries: List<*>
    get() = list
