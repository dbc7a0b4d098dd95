package cards

/** Named only by app.di2.AppInjectionEntryPoints.injectCardItem, which has no field to set on it. */
class CardItem
