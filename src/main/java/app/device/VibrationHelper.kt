/*
 * Implements VibroController by mapping each ImageSize to a fixed duration and playing a one-shot
 * vibration. The default vibrator is resolved once, lazily, through VibratorManager on API 31+ or
 * VIBRATOR_SERVICE below it. It is null on devices without a vibrator, and vibrate then does
 * nothing.
 */
package app.device

import account2.ImageSize
import account2.VibroController
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/**
 * Sends vibrations on Android devices
 */
class VibrationHelper
constructor(
    private val context: Context
) : VibroController {

    @Suppress("DEPRECATION")
    private val vibrator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)
                .let { it as VibratorManager }
                .defaultVibrator
                .takeIf { it.hasVibrator() }
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE)
                ?.let { it as? Vibrator }
                ?.takeIf { it.hasVibrator() }
        }
    }

    override fun vibrate(duration: ImageSize) {
        if (vibrator == null) return
        // API 26+ takes a VibrationEffect with amplitude 50 on the 1–255 scale. Older versions
        // accept only a duration in milliseconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(duration.durationMillis(), 50))
        } else {
            vibrator?.vibrate(duration.durationMillis())
        }
    }

    // SHOT gives 50 ms and MEDIUM 100 ms. The when is used as an expression, so any new ImageSize
    // value must be added here to compile.
    fun ImageSize.durationMillis() = when (this) {
        ImageSize.SHOT -> 50L
        ImageSize.MEDIUM -> 100L
    }
}
