// Stand-in for the GetID SDK's verification flow listener (a vendor SDK that Maven Central does not serve).
package com.sdk.getidlib.app.common.receivers

import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.model.entity.events.GetIDError

interface BroadcastReceiverListener {
    fun verificationFlowStart()
    fun verificationFlowComplete(application: GetIDApplication)
    fun verificationFlowFail(error: GetIDError)
    fun verificationFlowCancel()
}
