package items

/** Named only by app.di2.AppInjectionEntryPoints.injectListItem, which has no field to set on it. */
class ListItem
