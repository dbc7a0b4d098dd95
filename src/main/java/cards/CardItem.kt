package cards

/** Named only by app.di2.AppComponent2.injectCardItem, which has no field to set on it. */
class CardItem
