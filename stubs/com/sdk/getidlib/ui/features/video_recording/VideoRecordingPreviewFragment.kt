// Stand-in for the GetID SDK's VideoRecordingPreviewFragment (a vendor SDK that Maven Central does not serve). Its click handlers
// belong to the SDK's own screens, which the stand-in does not have: they do nothing.
package com.sdk.getidlib.ui.features.video_recording

import android.view.View
import com.sdk.getidlib.databinding.FragmentVideoRecordReviewBinding
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewContract

class VideoRecordingPreviewFragment {
    companion object {
        fun z(binding: FragmentVideoRecordReviewBinding, fragment: VideoRecordingPreviewFragment, view: View?) = Unit

        fun E(fragment: VideoRecordingPreviewFragment, presenter: VideoRecordingPreviewContract.Presenter, view: View?) = Unit
    }
}
