package items

/** Named only by app.di2.AppComponent2.injectListItem, which has no field to set on it. */
class ListItem
