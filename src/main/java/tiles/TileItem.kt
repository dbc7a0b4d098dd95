package tiles

/** Named only by app.di2.AppInjectionEntryPoints.injectTileItem, which has no field to set on it. */
class TileItem
