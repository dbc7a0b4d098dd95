package items

/** Named only by app.di2.AppComponent2.injectGridItem, which has no field to set on it. */
class GridItem
