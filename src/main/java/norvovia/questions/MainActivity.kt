/*
 * Hosts the app's two screens in one Compose navigation graph inside the app theme. Navigation
 * starts at the questions route. Its menu callback pushes the recordings route, and that screen's
 * back callback pops it.
 */
package norvovia.questions

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import norvovia.questions.feature.common.ui.theme.QuestionsTheme
import norvovia.questions.feature.questions.ui.Questions
import norvovia.questions.feature.recordings.ui.Recordings

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first because it fires the context-available listener that injects
        // this activity.
        super.onCreate(savedInstanceState)
        setContent {
            QuestionsTheme {
                val navController = rememberNavController()
                // The route strings here must match those passed to navigate.
                NavHost(navController = navController, startDestination = "questions") {
                    composable("questions") { Questions { navController.navigate("recordings") } }
                    composable("recordings") { Recordings(onBack = { navController.popBackStack() }) }
                }
            }
        }
    }
}
