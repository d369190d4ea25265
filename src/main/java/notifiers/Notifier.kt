/*
 * An empty class without members; its instances differ only by identity.
 */
package notifiers

class Notifier
