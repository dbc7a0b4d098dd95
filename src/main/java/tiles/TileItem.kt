package tiles

/** Named only by app.di2.AppComponent2.injectTileItem, which has no field to set on it. */
class TileItem
