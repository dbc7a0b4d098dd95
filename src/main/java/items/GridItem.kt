package items

/** Named only by app.di2.AppInjectionEntryPoints.injectGridItem, which has no field to set on it. */
class GridItem
