// Stand-in for Play services location's priority check (an AAR Maven Central does not serve), under the name the
// compiled code gives it: 100 high accuracy, 102 balanced, 104 low power, 105 passive.
package checks

object PriorityChecks {
    @JvmStatic
    fun checkPriority(priority: Int) {
        require(priority in listOf(100, 102, 104, 105)) { "priority $priority must be a Priority.PRIORITY_* constant" }
    }
}
