// Stand-in for the GetID SDK's video preview contract (a vendor SDK that Maven Central does not serve).
package com.sdk.getidlib.presentation.features.video_recording

interface VideoRecordingPreviewContract {
    interface Presenter
}
