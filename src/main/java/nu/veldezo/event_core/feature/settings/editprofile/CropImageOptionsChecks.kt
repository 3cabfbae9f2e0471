/*
 * Adds a property alias for the camera source flag and a validate step for CropImageOptions.
 * validate runs each require in order and stops at the first that fails, throwing
 * IllegalArgumentException with that check's message.
 */
package nu.veldezo.event_core.feature.settings.editprofile

import com.canhub.cropper.CropImageOptions

/** Whether the crop screen offers the camera as an image source. */
var CropImageOptions.showCamera: Boolean
    get() = imageSourceIncludeCamera
    set(value) {
        // Writes straight through to imageSourceIncludeCamera, so both names always agree.
        imageSourceIncludeCamera = value
    }

/**
 * Checks the options before they are handed to the crop screen, throwing IllegalArgumentException
 * for a value the crop screen cannot use.
 */
fun CropImageOptions.validate() {
    require(maxZoom >= 0) { "Cannot set max zoom to a number < 1" }
    require(touchRadius >= 0) { "Cannot set touch radius value to a number <= 0 " }
    // Both ends are inclusive: 0 and 0.5 pass, while 0.51 fails.
    require(initialCropWindowPaddingRatio in 0f..0.5f) {
        "Cannot set initial crop window padding value to a number < 0 or >= 0.5"
    }
    require(aspectRatioX > 0) { "Cannot set aspect ratio value to a number less than or equal to 0." }
    require(aspectRatioY > 0) { "Cannot set aspect ratio value to a number less than or equal to 0." }
    require(borderLineThickness >= 0) { "Cannot set line thickness value to a number less than 0." }
    require(minCropWindowWidth >= 0) { "Cannot set min crop window width value to a number < 0 " }
    require(minCropWindowHeight >= 0) { "Cannot set min crop window height value to a number < 0 " }
    require(minCropResultWidth >= 0) { "Cannot set min crop result width value to a number < 0 " }
    require(minCropResultHeight >= 0) { "Cannot set min crop result height value to a number < 0 " }
    // Example: a minimum of 100 with a maximum of 80 fails, while equal values pass.
    require(maxCropResultWidth >= minCropResultWidth) {
        "Cannot set max crop result width to smaller value than min crop result width"
    }
    require(maxCropResultHeight >= minCropResultHeight) {
        "Cannot set max crop result height to smaller value than min crop result height"
    }
    // 0 and 100 pass; 101 fails.
    require(outputCompressQuality in 0..100) { "Cannot set output compress quality to a number < 0 or > 100" }
}
