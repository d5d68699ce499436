package core

import app.sync2.AppConfig
import app.sync2.NetworkInfo
import app.sync2.PChannel
import app.sync2.ProgramEntry

/** A channel group as catalog.json keeps it: the app's PGroup. */
typealias ChannelGroup = app.sync2.ChannelGroup

/** Region codes as catalog.json keeps them (trimmed, upper case, null when blank). */
typealias StateCodes = app.sync2.UfCodes

/**
 * The catalog part of catalog.json (CatalogStore.readCatalog / writeCatalog). unchanged is the
 * platform's "not modified" answer and is never stored, so a read catalog has it false.
 */
data class Catalog(
    val version: String,
    val unchanged: Boolean,
    val app: AppConfig?,
    val groups: List<ChannelGroup>,
    val channels: List<PChannel>,
    val vodGroups: List<ChannelHeaderLambda>,
    val titles: List<ChannelRowLambda>,
    val titlesPaged: Boolean,
    val families: List<ChannelRowInfo>,
    val networks: List<NetworkInfo>,
)

/**
 * Everything catalog.json holds: the catalog, the EPG window per channel id, the title details
 * by title id, when it was saved, and which optional parts of the catalog the platform sent.
 */
data class CatalogSnapshot(
    val catalog: Catalog,
    val epg: Map<Long, List<ProgramEntry>>,
    val epgFrom: Long,
    val epgTo: Long,
    val details: Map<String, TitleDetail>,
    val savedAt: Long,
    val includeOff: Boolean,
    val tracks: Boolean,
    val networks: Boolean,
    val kids: Boolean,
    val ratings: Boolean,
    val seriesCounts: Boolean,
    val groupOrder: Boolean,
)

/** A VOD group of catalog.json ("vodGroups"): the platform's VodGroup. */
typealias ChannelHeaderLambda = app.sync2.VodGroup

/** A VOD title of catalog.json ("titles"): the platform's TitleEntry. */
typealias ChannelRowLambda = app.sync2.TitleEntry

/** A channel family of catalog.json ("families"): the platform's FamilyEntry. */
typealias ChannelRowInfo = app.sync2.FamilyEntry

/** A title's details as catalog.json keeps them ("details"): the platform's VodDetailEntry. */
typealias TitleDetail = app.sync2.VodDetailEntry

/** One episode of a season (PSeason.episodes): the platform's VodEpisode. */
typealias TitleEpisode = app.sync2.VodEpisode

/** A subtitle track of a title: the platform's SubtitleTrack. */
typealias TitleSubtitle = app.sync2.SubtitleTrack
