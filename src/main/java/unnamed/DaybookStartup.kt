/*
 * Reads whether the app was launched before and its launch count from the daybook_launch
 * preferences, then passes both to LaunchTracker.onLaunch.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first

class DaybookStartup(private val context: Context) {
    suspend operator fun invoke() {
        val settingsDataRepository = SettingsRepository(
            PreferencesSource(context.preferencesStore("daybook_launch"))
        )
        LaunchTracker.onLaunch(context, settingsDataRepository.launchedBefore.first() as Boolean, settingsDataRepository.launchCount.first() as Int)
    }
}
