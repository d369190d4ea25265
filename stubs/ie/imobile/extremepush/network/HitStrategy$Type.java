// Stand-in for the XtremePush SDK's hit strategy type (the SDK is not served by Maven Central), under the name the
// compiled code gives it: hits are sent at once, or batched while the app is visible.
package ie.imobile.extremepush.network;

public enum HitStrategy$Type {
    INSTANT, VISIBILITY
}
