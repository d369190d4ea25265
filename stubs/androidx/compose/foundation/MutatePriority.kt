// Stand-in for Compose foundation's MutatePriority (an AAR that Maven Central does not serve): who may interrupt a
// scroll.
package androidx.compose.foundation

enum class MutatePriority { Default, UserInput, PreventUserInput }
