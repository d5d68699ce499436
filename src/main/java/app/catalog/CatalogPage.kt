package app.catalog

import app.channels.CatalogData
import app.channels.CatalogItem

/** The titles a catalog tab shows, with its title and continue row: a CatalogData of catalog items. */
typealias CatalogPage = CatalogData<CatalogItem>
