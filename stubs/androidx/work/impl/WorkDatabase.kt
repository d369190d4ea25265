// Stand-in for AndroidX WorkManager's database (an AAR Maven Central does not serve).
package androidx.work.impl

abstract class WorkDatabase
