// Stand-in: Glance's session for the items of a remote-views list, over its source.
package unnamed

class ListItemsSession(val source: Any?)
