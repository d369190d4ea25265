// Stand-in for the XtremePush SDK's inbox message event (a vendor SDK that Maven Central does not serve): the inbox's
// HTML, null when there is none to show.
package ie.imobile.extremepush.api.model

data class InboxMessage(val html: String?)
