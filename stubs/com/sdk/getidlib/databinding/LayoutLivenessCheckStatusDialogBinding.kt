// Stand-in for a view binding of the GetID SDK's screens (a vendor SDK that Maven Central does not serve).
package com.sdk.getidlib.databinding

class LayoutLivenessCheckStatusDialogBinding
